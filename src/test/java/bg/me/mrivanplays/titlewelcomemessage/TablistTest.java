package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.junit.Test;

public class TablistTest extends ServerTestBase {

	@Test
	public void showsNextLinesEverySecondUntilTurnedOff() throws Exception {
		start();
		CraftPlayer steve = join("Steve");
		tick(2);
		assertEquals("§6Welcome, §eSteve\n§7Online: 1/20 §7Group: null", steve.header + " " + steve.footer);
		tick(20);
		assertTrue(steve.header.matches("§7\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("§7nullStevenull", steve.footer);
		tick(20);
		assertEquals("§7Group: null", steve.footer);
		config("enable: true", "enable: false");
		server.dispatch("titlereload");
		steve.footer = null;
		tick(40);
		assertNull(steve.footer);
	}
	
}
