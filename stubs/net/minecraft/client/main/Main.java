// Stand-in for the game: loads the mod on a client and opens the vanilla video settings.
package net.minecraft.client.main;

import java.util.Set;

import com.normenia.sodiumbettercompability.FoxySodiumBetterFpsCompat;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Takes the loaded mod ids and prints the screen that opens. */
public final class Main {
    public static void main(String[] modIds) {
        ModList.loaded = Set.of(modIds);
        new FoxySodiumBetterFpsCompat();
        ScreenEvent.Opening event = new ScreenEvent.Opening(new Screen(), new VideoSettingsScreen());
        System.out.println("Opened " + NeoForge.EVENT_BUS.post(event).getNewScreen().getClass().getName());
    }
}
