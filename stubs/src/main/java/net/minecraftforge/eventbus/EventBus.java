// Stand-in for Forge's EventBus: keeps listeners in registration order and hands each posted event to those of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** type == null: a lambda whose parameter type is unknown, offered every event. */
    private record Listener(Class<?> type, Consumer<Object> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass) {
                throw new IllegalArgumentException("@SubscribeEvent method " + m + (isClass
                        ? " must be static: register() was called with a class"
                        : " must not be static: register() was called with an instance"));
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take exactly one Event");
            }
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(params[0], event -> invoke(m, receiver, event)));
        }
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) throw re;
            if (cause instanceof Error err) throw err;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // Forge reads the lambda's event type when the listener is added; here the type stays
        // null, and every posted event is offered to the lambda.
        listeners.add(new Listener(null, (Consumer<Object>) (Consumer<?>) listener));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(eventType, (Consumer<Object>) (Consumer<?>) listener));
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in the order they were added, with no priorities, and all of them still
        // get an event after one cancels it; Forge orders listeners by priority and skips a
        // cancelled event for listeners that don't ask for it.
        for (Listener l : new ArrayList<>(listeners)) {
            if (l.type() != null) {
                if (l.type().isInstance(event)) l.call().accept(event);
            } else {
                deliverUntyped(l, event);
            }
        }
        return event.isCanceled();
    }

    /**
     * A lambda's parameter type cannot be read by reflection: its generated accept casts the event,
     * and a cast failing right there (not deeper inside the listener) means "not this event type".
     */
    private void deliverUntyped(Listener l, Event event) {
        try {
            l.call().accept(event);
        } catch (ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            boolean fromAdapter = trace.length > 0 && trace[0].getClassName().equals(EventBus.class.getName())
                    && trace[0].getMethodName().equals("deliverUntyped");
            if (!fromAdapter) throw e;
        }
    }
}
