/*
 * Overrides ArrowItem's m_6394_ to return a FrostbiteArrowEntity. It builds that entity from the
 * registered FROSTBITE_ARROW type, the level and the shooter, then sets a fixed value on it.
 */
package com.quasalio.beastbounds.item.custom;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.FrostbiteArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FrostbiteArrowItem extends ArrowItem {
    public FrostbiteArrowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        // get() resolves the entity type when this method runs, not when the item is registered,
        // so the item does not depend on entity registration order.
        FrostbiteArrowEntity frostbiteArrowEntity = new FrostbiteArrowEntity(ModEntities.FROSTBITE_ARROW.get(), pLevel, pShooter);
        // Frost arrows get 5.0 here, fume arrows 4.0 and soulfire arrows 8.0, the highest of the
        // three.
        frostbiteArrowEntity.m_36781_(5.0);
        return frostbiteArrowEntity;
    }
}
