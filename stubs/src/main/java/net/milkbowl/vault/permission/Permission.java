// Stand-in for Vault: players' groups from the server's vault.yml.
package net.milkbowl.vault.permission;

import java.util.Map;

import org.bukkit.entity.Player;

public class Permission {

	private final Map<String, Map<String, String>> players;

	public Permission(Map<String, Map<String, String>> players) {
		this.players = players;
	}

	public String getPrimaryGroup(Player player) {
		return players.get(player.getName()).get("group");
	}
}
