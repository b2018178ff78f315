// Stand-in for the Bukkit API: a task run on the server's ticks, once after a delay or again every period.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long next, period = -1;
	private boolean cancelled;

	public void runTaskLater(JavaPlugin plugin, long delay) {
		runTaskTimer(plugin, delay, -1);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		next = plugin.getServer().tick + Math.max(1, delay);
		plugin.getServer().tasks.add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	/** Runs the task if it is due at this tick; false once it is done or cancelled. */
	public boolean tick(long now) {
		if (!cancelled && now >= next) {
			run();
			if (period < 0)
				cancelled = true;
			next = now + Math.max(1, period);
		}
		return !cancelled;
	}
}
