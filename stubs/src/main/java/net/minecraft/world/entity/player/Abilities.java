// Stand-in for the game's Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Whether the player builds without using items up. */
    public boolean f_35937_;
}
