// Stand-in for NeoForge's list of loaded mods.
package net.neoforged.fml;

import java.util.Set;

/** Answers from the mod ids that the launcher hands it. */
public final class ModList {
    public static Set<String> loaded = Set.of();

    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
