// Stand-in for the 1.8.8 server internals: prints and keeps what is sent.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public final List<Packet> sent = new ArrayList<Packet>();
	private final String receiver;

	public PlayerConnection(String receiver) {
		this.receiver = receiver;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
		System.out.println("-> " + receiver + ": " + packet);
	}
}
