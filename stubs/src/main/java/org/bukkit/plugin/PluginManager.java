// Stand-in for the Bukkit API: registers listeners and calls their @EventHandler methods with each event of
// their parameter's type. A handler that throws is reported on the console and the others still run.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new SimpleEntry<>(listener, method));
		}
	}

	public void callEvent(Object event) {
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (!handler.getValue().getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (InvocationTargetException e) {
				Bukkit.getServer().print("Could not pass event " + event.getClass().getSimpleName() + " to "
						+ handler.getKey().getClass().getSimpleName() + ": " + e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
