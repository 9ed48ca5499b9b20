// Stand-in for the game's Packet: something sent to the other side.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
