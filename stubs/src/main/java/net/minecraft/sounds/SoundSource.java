// Stand-in for the game's SoundSource: the channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, HOSTILE, PLAYERS
}
