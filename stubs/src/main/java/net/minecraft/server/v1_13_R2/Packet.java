// Stand-in for NMS v1_13_R2.
package net.minecraft.server.v1_13_R2;

public interface Packet {
}
