/*
 * Test helpers: start builds a new CraftServer and plugin on the test's temporary folder, whose
 * files survive restarts within one test.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_13_R2.CraftServer;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public abstract class ServerTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	protected CraftServer server;
	
	protected void start() throws Exception {
		server = new CraftServer(folder.getRoot());
	}
	
	protected CraftPlayer join(String line) throws Exception {
		server.dispatch("join " + line);
		// The name is the first word, so "Steve op" returns Steve.
		return server.players.get(line.split(" ")[0]);
	}
	
	protected void tick(int ticks) {
		while (ticks-- > 0) {
			server.tick();
		}
	}
	
	protected boolean logged(String text) {
		// Sees only the current server's messages, since start replaces the server.
		return server.messages.stream().anyMatch(message -> message.contains(text));
	}
	
	protected void config(String from, String to) throws Exception {
		Path config = folder.getRoot().toPath().resolve("plugins/TitleWelcomeMessage/config.yml");
		// Changes the copied file only; they take effect after the next start or titlereload.
		Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
	}
	
}
