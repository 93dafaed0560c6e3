/*
 * With an empty vault.yml, Vault counts as enabled but gives no group, prefix or suffix, so these
 * show as null; the tab list changes lines as ticks pass, reaches only players in the player map,
 * and stops once disabled.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.junit.Test;

public class TablistTest extends ServerTestBase {

	@Test
	public void showsNextLinesEverySecondUntilTurnedOff() throws Exception {
		folder.newFile("vault.yml");
		start();
		CraftPlayer steve = join("Steve");
		CraftPlayer alex = join("Alex");
		tick(2);
		assertEquals("§6Welcome, §eSteve\n§7Online: 2/20 §7Group: null", steve.header + " " + steve.footer);
		assertEquals("§7Group: null", alex.footer);
		tick(20);
		assertTrue(steve.header.matches("§7\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("§7nullStevenull", steve.footer);
		// A quote and a backslash in the footer text must reach the player unchanged.
		config("Group", "\"Group\\");
		server.dispatch("titlereload");
		tick(20);
		assertEquals("§7\"Group\\: null", steve.footer);
		join("Alex");
		// The rejoin put a new Alex in the player map, so this old object gets no more updates.
		alex.footer = null;
		tick(40);
		assertNull(alex.footer);
		config("enable: true", "enable: false");
		server.dispatch("titlereload");
		steve.footer = null;
		tick(40);
		assertNull(steve.footer);
	}
	
}
