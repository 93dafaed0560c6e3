/*
 * Starts the plugin in a CraftServer on the test's temporary folder and checks what players and
 * the console receive: start and stop log lines, the join title, titlesend and titlereload with
 * and without permission, and TitleAPI titles with default and given timings.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.junit.Test;

public class PluginTest extends ServerTestBase {

	private static final String NOPERM = "§cYou do not have permission to do that.";
	
	@Test
	public void copiesConfigOnFirstStartFindsItLaterAndLogsStop() throws Exception {
		start();
		// The folder starts empty, so config.yml is copied, and with no vault.yml Vault is not
		// enabled.
		assertTrue(logged("Copying default configuration file from jar"));
		assertTrue(logged("Vault cannot be found."));
		server.stop();
		assertTrue(logged("Plugin disabled!"));
		start();
		assertTrue(logged("Configuration file found, loading it..."));
	}
	
	@Test
	public void welcomesJoiningPlayerUnlessTitleIsOff() throws Exception {
		start();
		CraftPlayer steve = join("Steve");
		// The config's &6Welcome, &e%player%&6! becomes §6Welcome, §eSteve§6! for Steve, and the
		// subtitle is §7Have fun.
		assertEquals("§6Welcome, §eSteve§6! §7Have fun", steve.title + " " + steve.subtitle);
		// The edited file is read only by the new start below.
		config("enable-title: true", "enable-title: false");
		start();
		assertNull(join("Alex").title);
	}
	
	@Test
	public void titlesendShowsWordsToAllOrUsageOrNoPermission() throws Exception {
		start();
		CraftPlayer steve = join("Steve op");
		CraftPlayer alex = join("Alex");
		server.dispatch("titlesend Hello &aworld");
		assertEquals(" Hello §aworld", alex.title);
		assertTrue(logged("Title sent to every online player."));
		server.dispatch("titlesend");
		assertTrue(logged("Usage: /titlesend <words>"));
		// Alex is no op, so the command is refused and Steve keeps the earlier title.
		server.dispatch("as Alex titlesend Denied");
		assertEquals(Arrays.asList(NOPERM), alex.messages);
		assertEquals(" Hello §aworld", steve.title);
	}
	
	@Test
	public void titlereloadRereadsConfigOnlyWithPermission() throws Exception {
		start();
		config("&6Welcome, &e%player%&6!", "&aReloaded %player%");
		// Steve lacks the permission, so the config edited above is not reread and Alex still gets
		// the old title.
		server.dispatch("as " + join("Steve").getName() + " titlereload");
		assertEquals(Arrays.asList(NOPERM), server.players.get("Steve").messages);
		assertEquals("§6Welcome, §eAlex§6!", join("Alex").title);
		server.dispatch("titlereload");
		assertTrue(logged("config.yml reloaded."));
		assertEquals("§aReloaded Bob", join("Bob").title);
	}
	
	@Test
	public void titleApiSendsToOneAndToAllWithAndWithoutTimings() throws Exception {
		start();
		CraftPlayer steve = join("Steve");
		CraftPlayer alex = join("Alex");
		TitleAPI.sendFullTitle(steve, "&aA", "B");
		// Default timings 10, 70, 20 apply and the title's & code is translated.
		assertEquals("§aA B [10, 70, 20]", shown(steve));
		TitleAPI.sendFullTitle(steve, "C", "D", 1, 2, 3);
		assertEquals("C D [1, 2, 3]", shown(steve));
		TitleAPI.sendFullTitleToAll("E", "F");
		assertEquals("E F [10, 70, 20]", shown(alex));
		TitleAPI.sendFullTitleToAll("G", "H", 4, 5, 6);
		assertEquals("G H [4, 5, 6]", shown(alex));
		assertEquals(shown(alex), shown(steve));
	}
	
	private String shown(CraftPlayer player) {
		return player.title + " " + player.subtitle + " " + Arrays.toString(player.times);
	}
	
}
