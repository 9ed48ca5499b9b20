// Stand-in for the game's ArmorMaterial: what an armour material answers.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    /** Durability for a piece. */
    int m_266425_(ArmorItem.Type type);

    /** Defence for a piece. */
    int m_7366_(ArmorItem.Type type);

    /** Enchantability. */
    int m_6646_();

    /** Equip sound. */
    SoundEvent m_7344_();

    /** Repair ingredient. */
    Ingredient m_6230_();

    /** Name. */
    String m_6082_();

    /** Toughness. */
    float m_6651_();

    /** Knockback resistance. */
    float m_6649_();
}
