// Stand-in for the Bukkit API's Server: the state that the stand-in classes share (world, players, ops,
// commands, scheduled tasks) and the console they print to. standin.StandInServer drives it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	/** The most ticks run after one console line, so that a task that never ends cannot hang the server. */
	private static final int MAX_TICKS = 10000;

	public final World world = new World();
	public final Map<String, Player> players = new HashMap<>();
	public final Set<String> ops = new HashSet<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	/** Every line printed on the console, colour codes removed. */
	public final List<String> output = new ArrayList<>();
	public long tick;
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void print(String line) {
		line = line.replaceAll("\u00a7.", "");
		output.add(line);
		System.out.println(line);
	}

	/** Runs ticks until no task is left, at most MAX_TICKS; a task that throws is reported and dropped. */
	public void runTicks() {
		for (int n = 0; n < MAX_TICKS && !tasks.isEmpty(); n++) {
			tick++;
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				try {
					if (!task.tick(tick))
						tasks.remove(task);
				} catch (RuntimeException e) {
					tasks.remove(task);
					print("Task threw " + e);
				}
			}
		}
	}
}
