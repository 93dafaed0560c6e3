/*
 * Gives Steve a group, prefix and suffix in vault.yml and checks that the tab footer shows them.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.junit.Test;

public class TablistVaultTest extends ServerTestBase {

	@Test
	public void fillsGroupPrefixAndSuffixFromVault() throws Exception {
		Files.write(folder.newFile("vault.yml").toPath(), "Steve: {group: admin, prefix: '&c[A] ', suffix: ' &7*'}".getBytes());
		start();
		CraftPlayer steve = join("Steve");
		tick(2);
		assertEquals("§7Group: admin", steve.footer);
		tick(20);
		// The prefix and suffix wrap the name, with their & codes translated.
		assertEquals("§7§c[A] Steve §7*", steve.footer);
	}
	
}
