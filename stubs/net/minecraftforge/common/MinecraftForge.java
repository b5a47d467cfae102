// Forge stand-in
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final Set<Method> handlers = new LinkedHashSet<>();
    public void register(Class<?> c) { for (Method m : c.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m); }
    /**
     * Runs handlers in registration order; Forge's bus also sorts by priority.
     */
    public void post(Object event) {
        for (Method m : handlers) if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
    }
}
