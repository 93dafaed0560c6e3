/*
 * Handles each player join. It shows a colored welcome title with the player's name filled in when
 * titles are enabled, and always starts that player's repeating tab-list task. For players with
 * the update permission, when update checking is on, it fetches the latest version and reports it
 * in chat. The config is read afresh on each join.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PluginEvents implements Listener {
	
	private TitleWelcomeMessage plugin;
	
	public PluginEvents(TitleWelcomeMessage plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player player = e.getPlayer();
		
		if (plugin.getConfig().getBoolean("enable-title") == true) {
			
			String title = plugin.getConfig().getString("title-message").replaceAll("%player%", player.getName());
			String subtitle = plugin.getConfig().getString("subtitle-message").replaceAll("%player%", player.getName());
		
		    TitleAPI.sendFullTitle(player, title, subtitle);
			
		}
		
		TablistSender.sendTablist(player);
		
		if (player.hasPermission("titlewelcomemsg.updatechecking") && plugin.getConfig().getBoolean("update-checking") == true) {
			
			player.sendMessage(ChatColor.WHITE + "Checking for updates (TitleWelcomeMessage)...");
			
			// The lookup runs on the server thread during the join, and updateAvailable and
			// getNewVersion each make their own request.
			UpdateChecker updater = new UpdateChecker(plugin, 57500);
			
			if(updater.updateAvailable()) {
				player.sendMessage(ChatColor.YELLOW + "An update is available for TitleWelcomeMessage!");
				player.sendMessage(ChatColor.YELLOW + "You're running version: " + updater.getOldVersion());
				player.sendMessage(ChatColor.GREEN + "New version: " + updater.getNewVersion());
				player.sendMessage(ChatColor.GREEN + "You can download it from here: " + updater.getResourceUrl());
			}
			
		}
		
	}
	
}
