// Stand-in for NMS v1_13_R2: hands the tab-list packet to the player.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;

public class PlayerConnection {

	private final CraftPlayer player;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		// Accepts only tab-list packets.
		PacketPlayOutPlayerListHeaderFooter tablist = (PacketPlayOutPlayerListHeaderFooter) packet;
		player.header = tablist.header.getText();
		player.footer = tablist.footer.getText();
		player.show("tab list", player.header + "\n" + player.footer);
	}
}
