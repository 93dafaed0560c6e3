// Stand-in for the Bukkit API.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String permission) {
		super(name, permission);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		if (!testPermission(sender)) {
			return true;
		}
		// A false result sends no usage text here, unlike Bukkit.
		return executor.onCommand(sender, this, commandLabel, args);
	}
}
