// Stand-in for the Minecraft server (CraftBukkit): a console program; see README.md.
package org.bukkit.craftbukkit.v1_13_R2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, BukkitScheduler, ServicesManager, ConsoleCommandSender {

	public final List<String> messages = new ArrayList<>();
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> enabled = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private final JavaPlugin plugin;
	private long ticks;

	public CraftServer(File folder) throws Exception {
		Bukkit.setServer(this);
		File vault = new File(folder, "vault.yml");
		if (vault.exists()) {
			try (InputStream in = new FileInputStream(vault)) {
				Map<String, Map<String, String>> data = new Yaml().load(in);
				if (data != null) {
					services.put(Permission.class, new Permission(data));
					services.put(Chat.class, new Chat(data));
				}
			}
			enabled.add("Vault");
		}
		PluginDescriptionFile description = new PluginDescriptionFile(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
		enabled.add(description.getName());
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."));
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.dispatch(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
		System.exit(0);
	}

	public synchronized void dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(words[1], words.length > 2 && words[2].equals("op"));
			players.put(player.getName(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Any method with @EventHandler receives the join event here, whatever its
					// parameter type; Bukkit passes each handler only events matching its
					// parameter.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
		} else if (words[0].equals("as")) {
			command(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
		} else {
			command(this, words);
		}
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public synchronized void tick() {
		ticks++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next <= ticks) {
				// Any period of zero or less means run once here; Bukkit's runTaskTimer turns a
				// zero period into one tick and keeps repeating.
				if (task.period > 0) {
					task.next += task.period;
				} else {
					tasks.remove(task);
				}
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public synchronized void stop() {
		plugin.onDisable();
		enabled.remove(plugin.getDescription().getName());
	}

	private Task schedule(Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.next = ticks + Math.max(delay, 1);
		task.period = period;
		tasks.add(task);
		return task;
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return schedule(task, 0, 0);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, period);
	}

	/**
	 * Runs on the tick like a synchronous task here; Bukkit runs it on another thread.
	 */
	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, period);
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		Object provider = services.get(service);
		return provider == null ? null : new RegisteredServiceProvider<>(service.cast(provider));
	}

	public boolean isPluginEnabled(String name) {
		return enabled.contains(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		// Returns the live map view; Bukkit returns an unmodifiable view.
		return players.values();
	}

	public int getMaxPlayers() {
		// Fixed at 20; a real server takes max-players from its settings.
		return 20;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	private class Task implements BukkitTask {

		Runnable runnable;
		long next;
		long period;

		public void cancel() {
			tasks.remove(this);
		}
	}
}
