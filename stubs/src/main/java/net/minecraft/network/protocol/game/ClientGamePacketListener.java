// Stand-in for the game's ClientGamePacketListener: the client side that packets are sent to.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
