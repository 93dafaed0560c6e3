package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TablistSender {
	
	static int headernumber = 0;
	static int footernumber = 0;
	static TitleWelcomeMessage plugin = TitleWelcomeMessage.getPlugin(TitleWelcomeMessage.class);

	/**
	 * Run this method when player joins to send him tablist
	 * Its recommended to run it in PlayerJoinEvent.class
	 * @param player
	 */
	public static void sendTablist(Player player) {
		
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				
				if (plugin.getConfig().getBoolean("tablist.enable") == false) {
					return;
				}
				
				if (headernumber >= plugin.getConfig().getStringList("tab-header").size()) {
					headernumber = 0;
				}
				
				if (footernumber >= plugin.getConfig().getStringList("tab-footer").size()) {
					footernumber = 0;
				}
				
				String s1 = plugin.color(plugin.getConfig().getStringList("tab-header").get(headernumber)).replaceAll("%n", "\n");
				String s2 = plugin.color(plugin.getConfig().getStringList("tab-footer").get(footernumber)).replaceAll("%n", "\n");

				headernumber++;
				footernumber++;
				
				// this task already repeats every second, so each tablist update is sent once
				new Tablist(player, s1, s2, plugin).runTask(plugin);
				
			}
			
		}, 0, 20);
		
	}
	
}
