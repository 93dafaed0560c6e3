/*
 * Builds and sends one tab-list header and footer to a single player. The constructor fills in the
 * player name, and run fills the remaining placeholders with live player counts, the current date
 * and time and, when both Vault services are hooked, the player's group, prefix and suffix. Each
 * text is then wrapped as a JSON chat component and written into a header/footer packet by
 * reflection before the packet goes over the player's connection.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_13_R2.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Tablist extends BukkitRunnable {

	/**
	 * Two-digit day, month and year separated by slashes; each Tablist gets its own formatter
	 * instances, so they are not shared between runs.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
	private SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
	private Player player;
	private String header;
	private String footer;
	private TitleWelcomeMessage plugin;
	
	public Tablist(Player player, String header, String footer, TitleWelcomeMessage plugin) {
		this.player = player;
		this.header = header.replace("%player%", player.getName());
		this.footer = footer.replace("%player%", player.getName());
		this.plugin = plugin;
	}
	
	@Override
	public void run() {
		
		Date date = new Date();
		
		// These checks act only when the JVM runs with assertions enabled; otherwise the null test
		// below decides the output.
		assert header != null;
		assert sdf != null;
		assert time != null;
		assert player != null;
		assert Bukkit.getOnlinePlayers() != null;
		assert plugin.getPermission() != null;
		assert plugin.getChat() != null;
		
		String formattedHeader = null;
		
		// If either Vault service is missing, group, prefix and suffix become the literal text
		// "null", so a header "%group% | %player%" shows null, a bar and the player's name.
		if (plugin.getChat() == null || plugin.getPermission() == null) {
			formattedHeader = header.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%max%", String.valueOf(Bukkit.getMaxPlayers())).replace("%date%", sdf.format(date)).replace("%time%", time.format(date)).replace("%player%", player.getName()).replace("%group%", "null").replace("%prefix%", "null").replace("%suffix%", "null");
		} else {
		    // Prefix and suffix go through the plugin's color translation, so '&' codes stored in
		    // Vault become formatting codes.
		    formattedHeader = header.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%max%", String.valueOf(Bukkit.getMaxPlayers())).replace("%date%", sdf.format(date)).replace("%time%", time.format(date)).replace("%player%", player.getName()).replace("%group%", plugin.getPermission().getPrimaryGroup(player)).replace("%prefix%", plugin.color(plugin.getChat().getPlayerPrefix(player))).replace("%suffix%", plugin.color(plugin.getChat().getPlayerSuffix(player)));
		}
		
		String formattedFooter = null;
		
		if (plugin.getChat() == null || plugin.getPermission() == null) {
			formattedFooter = footer.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%max%", String.valueOf(Bukkit.getMaxPlayers())).replace("%date%", sdf.format(date)).replace("%time%", time.format(date)).replace("%player%", player.getName()).replace("%group%", "null").replace("%prefix%", "null").replace("%suffix%", "null");
		} else {
		    formattedFooter = footer.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())).replace("%max%", String.valueOf(Bukkit.getMaxPlayers())).replace("%date%", sdf.format(date)).replace("%time%", time.format(date)).replace("%player%", player.getName()).replace("%group%", plugin.getPermission().getPrimaryGroup(player)).replace("%prefix%", plugin.color(plugin.getChat().getPlayerPrefix(player))).replace("%suffix%", plugin.color(plugin.getChat().getPlayerSuffix(player)));
		}
		
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
	
        // Wrapping the text in a JsonPrimitive quotes and escapes it, so a header of Hi "there"
        // becomes {"text": "Hi \"there\""} and stays valid JSON.
        IChatBaseComponent theader = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(formattedHeader) + "}");
        IChatBaseComponent tfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": " + new JsonPrimitive(formattedFooter) + "}");
        
        // The packet is built empty and its header and footer fields are set by reflection, so
        // those field names must match this server version's packet class.
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
        
        try
        {
            Field field = packet.getClass().getDeclaredField("header");
            field.setAccessible(true);
            field.set(packet, theader);
            field = packet.getClass().getDeclaredField("footer");
            field.setAccessible(true);
            field.set(packet, tfooter);
        } catch (Exception e) {
            e.printStackTrace();
            connection.sendPacket(packet);
        } finally {
        	// The packet is sent here whether or not the reflection succeeded.
        	connection.sendPacket(packet);
        }
		
	}

}
