/*
 * Checks that constructing the mod on a client, with Sodium and betterfpsdist loaded, swaps the
 * vanilla video settings screen for Reese's screen, or for Sodium's when Reese's is absent or its
 * classes cannot load. Each case sets the loaded mod ids and posts an opening event on a fresh
 * bus. The test then inspects the resulting screen and the parent it keeps.
 */
package com.normenia.sodiumbettercompability;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import me.flashyreese.mods.reeses_sodium_options.client.gui.SodiumVideoOptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Loads the mod as the game does and opens screens on its event bus. */
final class ClientVideoSettingsRedirectorTest {
    /**
     * Split on spaces into the three mod ids that open puts in the mod list.
     */
    private static final String ALL = "sodium betterfpsdist reeses_sodium_options";

    private final Screen parent = new Screen();
    private final Screen vanilla = new VideoSettingsScreen();

    @AfterEach
    void restore() {
        // Tests change these statics, and later tests would otherwise inherit a server side or a
        // loader that hides classes.
        FMLEnvironment.dist = Dist.CLIENT;
        Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
    }

    private Screen open(String modIds, Screen requested) {
        // A fresh bus each call keeps listeners from earlier constructions from also firing.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        ModList.loaded = Set.of(modIds.split(" "));
        new FoxySodiumBetterFpsCompat();
        return NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(parent, requested)).getNewScreen();
    }

    private void assertStays(String modIds, Screen requested) {
        assertSame(requested, open(modIds, requested));
    }

    private Screen sodiumParent(String modIds) {
        // The cast fails the test if any other screen comes back.
        return ((net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen) open(modIds, vanilla)).parent;
    }

    /** The mod finds both screens through the context loader. */
    private static void hide(String part) {
        // Delegates to the stub loader but refuses any class name containing part, so
        // hide("reeses") makes only Reese's screen unloadable.
        Thread.currentThread().setContextClassLoader(new ClassLoader(Screen.class.getClassLoader()) {
            @Override
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                if (name.contains(part)) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name);
            }
        });
    }

    @Test
    void opensReesesScreenOnClientOnly() {
        assertSame(parent, ((SodiumVideoOptionsScreen) open(ALL, vanilla)).parent);
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertStays(ALL, vanilla);
    }

    @Test
    void fallsBackToSodiumScreen() {
        assertSame(parent, sodiumParent("sodium betterfpsdist"));
        hide("reeses");
        assertSame(parent, sodiumParent(ALL));
    }

    @Test
    void leavesOtherCasesUnchanged() {
        assertStays("betterfpsdist reeses_sodium_options", vanilla);
        assertStays("sodium reeses_sodium_options", vanilla);
        // An anonymous subclass is expected to stay.
        assertStays(ALL, new VideoSettingsScreen() {});
        assertStays(ALL, null);
        hide("sodium");
        assertStays(ALL, vanilla);
    }
}
