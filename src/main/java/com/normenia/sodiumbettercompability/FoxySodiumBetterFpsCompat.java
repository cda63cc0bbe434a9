/*
 * Mod entry point: on the client distribution only, it registers the video-screen redirector on
 * the NeoForge event bus, then logs a load message on any side.
 */
package com.normenia.sodiumbettercompability;

import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/** Entry point for the compatibility layer. */
@Mod(FoxySodiumBetterFpsCompat.MOD_ID)
public final class FoxySodiumBetterFpsCompat {
    public static final String MOD_ID = "foxy_sodium_betterfps_compat";

    public static final Logger LOGGER = LogUtils.getLogger();

    public FoxySodiumBetterFpsCompat() {
        // Register only the single client-side screen redirector.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Passing the Class object, not an instance, subscribes its static @SubscribeEvent
            // methods.
            NeoForge.EVENT_BUS.register(ClientVideoSettingsRedirector.class);
        }

        LOGGER.info("FOXY Sodium + Better FPS Compatibility 1.0 loaded.");
    }
}
