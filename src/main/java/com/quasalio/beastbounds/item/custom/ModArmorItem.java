/*
 * Armour item that adds nothing to ArmorItem; ArmorTest finds the mod's pieces by this type.
 */
package com.quasalio.beastbounds.item.custom;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class ModArmorItem extends ArmorItem {
    public ModArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }
}
