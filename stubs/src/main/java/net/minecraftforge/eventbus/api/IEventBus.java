// Stand-in for Forge's IEventBus: registering listeners and posting events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** The event type is the lambda's parameter type; events of other types pass it by. */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Returns true when a listener cancelled the event. */
    boolean post(Event event);
}
