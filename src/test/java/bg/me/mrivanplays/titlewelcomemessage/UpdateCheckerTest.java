/*
 * Serves a version from a local HTTP server, points the update check at it through a system
 * property, and checks the notice on start, on an op's join, and its absence when update-checking
 * is off.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class UpdateCheckerTest extends ServerTestBase {

	/**
	 * Static so the handler reads it on each request; a test that changes it resets it for the
	 * other test.
	 */
	private static String version = "2.0";
	
	@BeforeClass
	public static void serveVersion() throws Exception {
		// Port 0 takes a free port, read back below.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, version.length());
			exchange.getResponseBody().write(version.getBytes());
			exchange.close();
		});
		http.start();
		System.setProperty("titlewelcomemessage.update-url", "http://127.0.0.1:" + http.getAddress().getPort() + "/?resource=");
	}
	
	@Test
	public void startShowsOnlyADifferentVersionWhenOn() throws Exception {
		start();
		// Lets tasks scheduled during start run.
		tick(1);
		assertTrue(logged("§aNew version: 2.0"));
		assertTrue(logged("You can download it from here: https://spigotmc.org/resources/57500"));
		version = "1.0";
		start();
		tick(1);
		// Back to 2.0 before asserting, so the other test sees it whatever the run order.
		version = "2.0";
		assertFalse(logged("An update is available"));
		config("update-checking: true", "update-checking: false");
		start();
		tick(1);
		assertFalse(logged("Checking for updates"));
	}
	
	@Test
	public void joinChecksForPlayersWithPermissionWhenOn() throws Exception {
		start();
		// No tick is needed; the op's messages arrive during join.
		List<String> messages = join("Steve op").messages;
		assertTrue(messages.get(0).contains("Checking for updates"));
		assertEquals("§aNew version: 2.0", messages.get(3));
		assertTrue(join("Alex").messages.isEmpty());
		config("update-checking: true", "update-checking: false");
		server.dispatch("titlereload");
		assertTrue(join("Bob op").messages.isEmpty());
	}
	
}
