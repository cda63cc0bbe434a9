// Stand-in for NeoForge's loading environment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

/** The side this run is; set it to stand in for a server. */
public final class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
