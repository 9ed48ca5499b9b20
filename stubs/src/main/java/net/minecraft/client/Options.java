// Stand-in for the game's client options: the key the mod reads.
package net.minecraft.client;

public class Options {
    /** The sprint key. */
    public final KeyMapping f_92091_ = new KeyMapping();
}
