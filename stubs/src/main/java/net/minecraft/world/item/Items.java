// Stand-in for the game's Items: the items the mod names, as plain items, and the empty one.
package net.minecraft.world.item;

public final class Items {
    private Items() {
    }

    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_41867_ = new Item(new Item.Properties());
    public static final Item f_42000_ = new Item(new Item.Properties());
    public static final Item f_42593_ = new Item(new Item.Properties());
    public static final Item f_42778_ = new Item(new Item.Properties());
    public static final Item f_151079_ = new Item(new Item.Properties());
}
