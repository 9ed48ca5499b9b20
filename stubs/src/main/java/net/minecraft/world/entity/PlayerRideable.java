// Stand-in for the game's PlayerRideable marker.
package net.minecraft.world.entity;

public interface PlayerRideable {
}
