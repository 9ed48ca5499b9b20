// Stand-in for the game's ArmorMaterials enum; the mod only names its values() for a codec, so none are listed.
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

public enum ArmorMaterials implements StringRepresentable {
}
