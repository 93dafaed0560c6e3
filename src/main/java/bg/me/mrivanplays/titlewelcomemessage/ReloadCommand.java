/*
 * Rereads the config when a sender holding titlewelcomemsg.reload runs titlereload, then replies
 * with the reread reload-message after plugin.color; other senders get no reply from this method.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

	private TitleWelcomeMessage plugin;
	
	public ReloadCommand(TitleWelcomeMessage plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (command.getName().equalsIgnoreCase("titlereload") && sender.hasPermission("titlewelcomemsg.reload")) {
			
			plugin.reloadConfig();
			
			sender.sendMessage(plugin.color(plugin.getConfig().getString("reload-message")));
			
		}
		
		// True in every case, so Bukkit never adds the command's usage text.
		return true;
		
	}

}
