// Stand-in for Sodium's video settings screen.
package net.caffeinemc.mods.sodium.client.gui;

import net.minecraft.client.gui.screens.Screen;

/** Keeps the screen it returns to. */
public final class VideoSettingsScreen extends Screen {
    public final Screen parent;

    private VideoSettingsScreen(Screen parent) {
        this.parent = parent;
    }

    public static Screen createScreen(Screen parent) {
        return new VideoSettingsScreen(parent);
    }
}
