/*
 * Overrides ArrowItem's m_6394_ so this item yields a FumeArrowEntity made from the registered
 * FUME_ARROW type, the level and the shooter, with m_36781_ set to 4.0.
 */
package com.quasalio.beastbounds.item.custom;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.FumeArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FumeArrowItem extends ArrowItem {

    public FumeArrowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        // The entity type is looked up through get() on each call, so it is read only after the
        // entity registry has been filled.
        FumeArrowEntity fumeArrowEntity = new FumeArrowEntity(ModEntities.FUME_ARROW.get(), pLevel, pShooter);
        fumeArrowEntity.m_36781_(4.0);
        return fumeArrowEntity;
    }
}
