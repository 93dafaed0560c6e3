/*
 * Static helpers that show a title, a subtitle or both to one player through Player.sendTitle,
 * passing null for the part left out; each short overload delegates to its timed one.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.entity.Player;

public class Title {

	/**
	 * Without fadeIn, stay and fadeOut: Bukkit's usual 10, 70 and 20 ticks
	 */
	public static void sendTitle(Player player, String title) {
		
		Title.sendTitle(player, title, 10, 70, 20);
		
	}
	
	public static void sendSubtitle(Player player, String subtitle) {
		
		Title.sendSubtitle(player, subtitle, 10, 70, 20);
		
	}
	
	public static void sendFullTitle(Player player, String title, String subtitle) {
		
		Title.sendFullTitle(player, title, subtitle, 10, 70, 20);
		
	}
	
	public static void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
		
		// A null part is not sent, so the client keeps its current subtitle while the new timings
		// apply.
		player.sendTitle(title, null, fadeIn, stay, fadeOut);
		
	}
	
	public static void sendSubtitle(Player player, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		player.sendTitle(null, subtitle, fadeIn, stay, fadeOut);
		
	}
	
	public static void sendFullTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
		
	}
	
}
