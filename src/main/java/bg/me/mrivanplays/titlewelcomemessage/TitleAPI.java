package bg.me.mrivanplays.titlewelcomemessage;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Static helpers that translate & color codes and forward to Title. The plugin must have called
 * setup before any of them is used.
 */
public class TitleAPI {

	/**
	 * Until setup runs this is null, and every method that calls plugin.color throws
	 * NullPointerException.
	 */
	private static TitleWelcomeMessage plugin;
	
	/**
	 * This is an instance method, but it writes the static field, so one call configures every
	 * static helper.
	 */
	public void setup(TitleWelcomeMessage plugin) {
		
		TitleAPI.plugin = plugin;
		
	}

	/**
	 * 
	 * @param player
	 * @param title
	 * 
	 * Send a title to a player
	 * 
	 */
	public static void sendTitle(Player player, String title) {
		
		Title.sendTitle(player, plugin.color(title));
		
	}
	
	/**
	 * 
	 * @param player
	 * @param subTitle
	 * 
	 * Send subtitle to a player
	 * 
	 */
	public static void sendSubtitle(Player player, String subTitle) {
		
		Title.sendSubtitle(player, plugin.color(subTitle));
		
	}
	
	/**
	 * 
	 * @param player
	 * @param title
	 * @param subtitle
	 * 
	 * Send full title to a player
	 * 
	 */
	public static void sendFullTitle(Player player, String title, String subtitle) {
		
		Title.sendFullTitle(player, plugin.color(title), plugin.color(subtitle));
		
	}
	
	/**
	 * 
	 * @param title
	 * 
	 * Send title to all online players
	 * 
	 */
	public static void sendTitleToAll(String title) {
		
		// The raw text is passed on, and sendTitle colors it once for each player.
		for (Player online : Bukkit.getOnlinePlayers()) {
			TitleAPI.sendTitle(online, title);
		}
		
	}
	
	/**
	 * 
	 * @param subtitle
	 * 
	 * Send subtitle to all online players
	 * 
	 */
	public static void sendSubtitleToAll(String subtitle) {
		
		for (Player online : Bukkit.getOnlinePlayers()) {
			TitleAPI.sendSubtitle(online, subtitle);
		}
		
	}
	
	/**
	 * 
	 * @param title
	 * @param subtitle
	 * 
	 * Send full title to all online players
	 * 
	 */
    public static void sendFullTitleToAll(String title, String subtitle) {
    	
    	// Title and subtitle go out as two separate sends to each player, not through
    	// sendFullTitle.
    	TitleAPI.sendTitleToAll(title);
    	TitleAPI.sendSubtitleToAll(subtitle);
    	
    }
	
	/**
	 * 
	 * @param player
	 * @param title
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send title to a player
	 * 
	 * @deprecated Its recommended to use sendTitle(Player, String) method
	 * 
	 */
	@Deprecated
	public static void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
		
		Title.sendTitle(player, plugin.color(title), fadeIn, stay, fadeOut);
		
	}
	
	/**
	 * 
	 * @param player
	 * @param subtitle
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send subtitle to a player
	 * 
	 * @deprecated Its recommended to use sendSubtitle(Player, String)
	 * 
	 */
	@Deprecated
	public static void sendSubtitle(Player player, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		Title.sendSubtitle(player, plugin.color(subtitle), fadeIn, stay, fadeOut);
		
	}
	
	/**
	 * 
	 * @param player
	 * @param title
	 * @param subtitle
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send full title to a player
	 * 
	 * @deprecated Its recommended to use sendFullTitle(Player, String, String)
	 * 
	 */
	@Deprecated
	public static void sendFullTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		Title.sendFullTitle(player, plugin.color(title), plugin.color(subtitle), fadeIn, stay, fadeOut);
		
	}
	
	/**
	 * 
	 * @param title
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send title to all online players
	 * 
	 * @deprecated Its recommended to use sendTitleToAll(String)
	 * 
	 */
	@Deprecated
	public static void sendTitleToAll(String title, int fadeIn, int stay, int fadeOut) {
		
		for (Player player : Bukkit.getOnlinePlayers()) {
			TitleAPI.sendTitle(player, title, fadeIn, stay, fadeOut);
		}
		
	}
	
	/**
	 * 
	 * @param subtitle
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send subtitle to all online players
	 * 
	 * @deprecated Its recommended to use sendSubtitleToAll(String)
	 * 
	 */
	@Deprecated
	public static void sendSubtitleToAll(String subtitle, int fadeIn, int stay, int fadeOut) {
		
		for (Player player : Bukkit.getOnlinePlayers()) {
			TitleAPI.sendSubtitle(player, subtitle, fadeIn, stay, fadeOut);
		}
		
	}
	
	/**
	 * 
	 * @param title
	 * @param subtitle
	 * @param fadeIn
	 * @param stay
	 * @param fadeOut
	 * 
	 * Send full title to all online player
	 * 
	 * @deprecated Its recommended to use sendFullTitleToAll(String, String)
	 * 
	 */
	@Deprecated
	public static void sendFullTitleToAll(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		// As in the non-deprecated version, title and subtitle are sent separately, each with the
		// same timings.
		TitleAPI.sendTitleToAll(title, fadeIn, stay, fadeOut);
		TitleAPI.sendSubtitleToAll(subtitle, fadeIn, stay, fadeOut);
		
	}
	
}
