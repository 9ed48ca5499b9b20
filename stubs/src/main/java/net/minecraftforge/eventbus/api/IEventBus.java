// Stand-in for the loader's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class registers its static listener methods, an object its instance ones. */
    void register(Object target);

    /** Calls every listener of the event's type; answers whether one cancelled it. */
    boolean post(Event event);
}
