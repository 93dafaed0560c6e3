// Stand-in for the Bukkit API.
package org.bukkit.command;

public abstract class Command {

	private final String name;
	private final String permission;
	private String permissionMessage;

	protected Command(String name, String permission) {
		this.name = name;
		this.permission = permission;
	}

	public String getName() {
		return name;
	}

	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}

	public boolean testPermission(CommandSender target) {
		if (permission == null || target.hasPermission(permission)) {
			return true;
		}
		// Sends even a null message; Bukkit sends a default text instead.
		target.sendMessage(permissionMessage);
		return false;
	}
}
