// Stand-in for the 1.8.8 server internals: holds its values as text.
package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

public class PacketPlayOutWorldParticles implements Packet {

	private final String text;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
			float dx, float dy, float dz, float speed, int count, int... data) {
		// Keeps only text; the real packet stores fields to serialize.
		text = particle + " at " + x + " " + y + " " + z + ", offset " + dx + " " + dy + " " + dz + ", speed " + speed
				+ ", count " + count + (longDistance ? ", long distance" : "") + ", data " + Arrays.toString(data);
	}

	public String toString() {
		return text;
	}
}
