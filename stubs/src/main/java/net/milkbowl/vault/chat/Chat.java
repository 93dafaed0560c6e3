// Stand-in for Vault: players' prefixes and suffixes from the server's vault.yml.
package net.milkbowl.vault.chat;

import java.util.Map;

import org.bukkit.entity.Player;

public class Chat {

	private final Map<String, Map<String, String>> players;

	public Chat(Map<String, Map<String, String>> players) {
		this.players = players;
	}

	public String getPlayerPrefix(Player player) {
		return players.get(player.getName()).get("prefix");
	}

	public String getPlayerSuffix(Player player) {
		return players.get(player.getName()).get("suffix");
	}
}
