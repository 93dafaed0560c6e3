// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public BukkitTask runTask(Plugin plugin) {
		return Bukkit.getServer().getScheduler().runTask(plugin, this);
	}
}
