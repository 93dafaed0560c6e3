// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private BukkitTask task;

	public BukkitTask runTask(Plugin plugin) {
		// Unlike Bukkit, runTask here records no task for cancel.
		return Bukkit.getServer().getScheduler().runTask(plugin, this);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return task = Bukkit.getServer().getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public void cancel() {
		task.cancel();
	}
}
