// Stand-in for NeoForge's main class.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Holds the game's event bus; settable so a run can start afresh. */
public final class NeoForge {
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
