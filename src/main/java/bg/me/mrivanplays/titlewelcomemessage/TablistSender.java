package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Starts a repeating tab list rotation for one player.
 */
public class TablistSender {
	
	static TitleWelcomeMessage plugin = TitleWelcomeMessage.getPlugin(TitleWelcomeMessage.class);

	/**
	 * Run this method when player joins to send him tablist
	 * Its recommended to run it in PlayerJoinEvent.class
	 * @param player
	 */
	public static void sendTablist(Player player) {
		
		// Runs every 20 ticks, one second at the normal tick rate. Each run shows the next line of
		// tab-header and tab-footer.
		new BukkitRunnable() {
			int headernumber = 0;
			int footernumber = 0;

			@Override
			public void run() {
				
				// Ends the timer once the player is offline. Without this, every past join would
				// keep its own timer running.
				if (!Bukkit.getOnlinePlayers().contains(player)) {
					cancel();
					return;
				}
				
				// While disabled, the timer keeps running and checks again each second, so
				// enabling it after a reload works without a rejoin.
				if (plugin.getConfig().getBoolean("tablist.enable") == false) {
					return;
				}
				
				// The index wraps once it passes the list end, including when a reload shrinks the
				// list. A size of 3 gives 0, 1, 2, 0. An empty list makes get(0) throw.
				if (headernumber >= plugin.getConfig().getStringList("tab-header").size()) {
					headernumber = 0;
				}
				
				if (footernumber >= plugin.getConfig().getStringList("tab-footer").size()) {
					footernumber = 0;
				}
				
				// A %n in a config line becomes a line break.
				String header = plugin.color(plugin.getConfig().getStringList("tab-header").get(headernumber)).replaceAll("%n", "\n");
				String footer = plugin.color(plugin.getConfig().getStringList("tab-footer").get(footernumber)).replaceAll("%n", "\n");

				headernumber++;
				footernumber++;
				
				// this task already repeats every second, so each tablist update is sent once
				new Tablist(player, header, footer, plugin).runTask(plugin);
				
			}
			
		}.runTaskTimer(plugin, 0, 20);
		
	}
	
}
