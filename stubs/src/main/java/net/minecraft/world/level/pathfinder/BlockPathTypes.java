// Stand-in for the game's BlockPathTypes: the path kinds the mod gives a cost.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_FIRE, DAMAGE_FIRE
}
