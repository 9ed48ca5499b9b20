// Stand-in for the game's Attributes: those the mod names, described as the mod uses them.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    private Attributes() {
    }

    public static final Attribute f_22276_ = new Attribute("max health");
    public static final Attribute f_22277_ = new Attribute("follow range");
    public static final Attribute f_22278_ = new Attribute("f_22278_");
    public static final Attribute f_22279_ = new Attribute("movement speed");
    public static final Attribute f_22281_ = new Attribute("attack damage");
    public static final Attribute f_22282_ = new Attribute("f_22282_");
    public static final Attribute f_22285_ = new Attribute("f_22285_");
}
