// Stand-in for the game's LightLayer.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
