// Bukkit API stand-in: plugins, and the listeners an event runs.
package org.bukkit.plugin;

import com.google.common.collect.*;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.event.*;

public class PluginManager {
    private final Map<String, Plugin> plugins = Maps.newHashMap();
    private final Multimap<Class<?>, Consumer<Event>> handlers = ArrayListMultimap.create();

    public void addPlugin(String name, Plugin plugin) { plugins.put(name, plugin); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void callEvent(Event event) { handlers.get(event.getClass()).forEach(handler -> handler.accept(event)); }

    /**
     * Priority is ignored; handlers run in registration order.
     */
    public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority, EventExecutor executor, Plugin plugin) {
        handlers.put(event, e -> executor.execute(listener, e));
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                registerEvent(method.getParameterTypes()[0].asSubclass(Event.class), listener, EventPriority.NORMAL, (l, e) -> {
                    try {
                        method.invoke(l, e);
                    } catch (ReflectiveOperationException ex) {
                        // A handler error propagates here, where Bukkit logs it and runs the rest.
                        throw new IllegalStateException(ex);
                    }
                }, plugin);
            }
        }
    }
}
