// Stand-in for NeoForge's side marker.
package net.neoforged.api.distmarker;

/** The side the game runs as. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
