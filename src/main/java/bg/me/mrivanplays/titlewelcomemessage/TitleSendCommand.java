/*
 * Handles the titlesend command. With no arguments it replies with the configured usage text;
 * otherwise it joins the arguments into one title, shows it to every online player and confirms
 * with the configured success message.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TitleSendCommand implements CommandExecutor {

	private TitleWelcomeMessage plugin;
	
	public TitleSendCommand(TitleWelcomeMessage plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (command.getName().equalsIgnoreCase("titlesend") && sender.hasPermission("titlewelcomemsg.send")) {
			
			if (args.length == 0) {
				
				sender.sendMessage(plugin.color(plugin.getConfig().getString("usage")));
				
				return true;
				
			} else if (args.length >= 1) {
				
				String title = "";
				
				// Each argument is prefixed by a space, so the arguments Hello and all give "
				// Hello all" with a leading space.
				for (int i = 0; i < args.length; i++) {
					title = title + " " + args[i];
				}
				
				TitleAPI.sendTitleToAll(title);
				
				sender.sendMessage(plugin.color(plugin.getConfig().getString("success-title-send")));
				
				return true;
				
			}
			
		}
		
		// Senders without the send permission get no reply here; returning true stops Bukkit from
		// printing the command usage.
		return true;
		
	}

}
