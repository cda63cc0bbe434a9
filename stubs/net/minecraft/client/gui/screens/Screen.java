// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

/** Any screen of the game. */
public class Screen {
}
