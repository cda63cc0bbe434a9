// Stand-in for Minecraft's video settings screen.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.screens.Screen;

/** The vanilla video settings screen. */
public class VideoSettingsScreen extends Screen {
}
