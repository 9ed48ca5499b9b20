// Stand-in for the game's Registry type, used here only as the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
