// Stand-in for Reese's Sodium Options' video settings screen.
package me.flashyreese.mods.reeses_sodium_options.client.gui;

import net.minecraft.client.gui.screens.Screen;

/** Keeps the screen it returns to. */
public final class SodiumVideoOptionsScreen extends Screen {
    public final Screen parent;

    public SodiumVideoOptionsScreen(Screen parent) {
        this.parent = parent;
    }
}
