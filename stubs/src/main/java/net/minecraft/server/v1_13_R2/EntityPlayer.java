// Stand-in for NMS v1_13_R2.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;

public class EntityPlayer {

	public PlayerConnection playerConnection;

	public EntityPlayer(CraftPlayer player) {
		playerConnection = new PlayerConnection(player);
	}
}
