/*
 * Intercepts client screen-opening events and, when the exact vanilla video settings screen is
 * about to open while both the sodium and betterfpsdist mod ids are loaded, swaps in a replacement
 * screen built by reflection. It first tries the reeses_sodium_options screen class through its
 * constructor taking a parent Screen. If that mod is absent or construction fails, it falls back
 * to a static createScreen factory on the sodium class. Three static flags keep each success or
 * failure message to one log line per run.
 */
package com.normenia.sodiumbettercompability;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.VideoSettingsScreen;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ScreenEvent;

/** Replaces only Better FPS' vanilla video options; never rewrites Reese's Sodium Options. */
final class ClientVideoSettingsRedirector {
    private static final String REESES_SCREEN =
            "me.flashyreese.mods.reeses_sodium_options.client.gui.SodiumVideoOptionsScreen";
    private static final String SODIUM_SCREEN =
            "net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen";

    /**
     * Once-only log flags: each is set on its first message and never reset, so later events log
     * nothing more.
     */
    private static boolean loggedSuccess;
    private static boolean loggedReesesFailure;
    private static boolean loggedSodiumFailure;

    private ClientVideoSettingsRedirector() {
    }

    /**
     * LOWEST priority runs this after listeners at higher priorities, so getNewScreen reflects
     * whatever screen they settled on.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // A narrow exact-class test avoids touching unrelated screens, logic, or subclasses.
        Screen requested = event.getNewScreen();
        if (requested == null || requested.getClass() != VideoSettingsScreen.class) {
            return;
        }

        ModList mods = ModList.get();
        // Unless both ids are loaded, the event is left untouched and the vanilla screen opens.
        if (!mods.isLoaded("sodium") || !mods.isLoaded("betterfpsdist")) {
            return;
        }

        Screen parent = event.getCurrentScreen();
        Screen replacement = null;
        if (mods.isLoaded("reeses_sodium_options")) {
            replacement = createReesesScreen(parent);
        }
        // Still null here if that mod is absent or its screen could not be built, so the sodium
        // factory is tried next.
        if (replacement == null) {
            replacement = createSodiumScreen(parent);
        }

        // When both builders return null, the event keeps the vanilla screen.
        if (replacement != null) {
            event.setNewScreen(replacement);
            if (!loggedSuccess) {
                loggedSuccess = true;
                FoxySodiumBetterFpsCompat.LOGGER.info(
                        "Redirected Better FPS' vanilla video screen to {}.",
                        replacement.getClass().getName()
                );
            }
        }
    }

    private static Screen createReesesScreen(Screen parent) {
        try {
            // Catching LinkageError as well covers a class that is present but fails to link or
            // initialize.
            Class<?> screenClass = Class.forName(REESES_SCREEN, true, contextClassLoader());
            Constructor<?> constructor = screenClass.getConstructor(Screen.class);
            return (Screen) constructor.newInstance(parent);
        } catch (ReflectiveOperationException | LinkageError exception) {
            if (!loggedReesesFailure) {
                loggedReesesFailure = true;
                FoxySodiumBetterFpsCompat.LOGGER.warn(
                        "Could not create Reese's Sodium Options screen; trying Sodium.",
                        exception
                );
            }
            return null;
        }
    }

    private static Screen createSodiumScreen(Screen parent) {
        try {
            Class<?> screenClass = Class.forName(SODIUM_SCREEN, true, contextClassLoader());
            Method factory = screenClass.getMethod("createScreen", Screen.class);
            // The null receiver works only if createScreen is static.
            return (Screen) factory.invoke(null, parent);
        } catch (ReflectiveOperationException | LinkageError exception) {
            if (!loggedSodiumFailure) {
                loggedSodiumFailure = true;
                FoxySodiumBetterFpsCompat.LOGGER.error(
                        "Could not create Sodium's video settings screen.",
                        exception
                );
            }
            return null;
        }
    }

    private static ClassLoader contextClassLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Falls back to this class's own loader when the thread has no context loader.
        return loader != null ? loader : ClientVideoSettingsRedirector.class.getClassLoader();
    }
}
