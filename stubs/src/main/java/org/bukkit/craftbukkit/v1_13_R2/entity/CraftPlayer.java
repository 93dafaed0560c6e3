// Stand-in for CraftBukkit: a player that shows (prints) and keeps what reaches it.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_13_R2.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	public final List<String> messages = new ArrayList<>();
	public String title;
	public String subtitle;
	public int[] times;
	public String header;
	public String footer;
	private final String name;
	private final boolean op;
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	/**
	 * Ops get every permission and others none; Bukkit also grants non-ops any permission whose
	 * default is true.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		show("message", message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		times = new int[] {fadeIn, stay, fadeOut};
		if (title != null) {
			this.title = title;
			show("title", title);
		}
		if (subtitle != null) {
			this.subtitle = subtitle;
			show("subtitle", subtitle);
		}
	}

	public void show(String what, String text) {
		System.out.println("[" + name + "] " + what + ": " + text);
	}
}
