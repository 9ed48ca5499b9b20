/*
 * Overrides ArrowItem's m_6394_ so this item produces a SoulfireArrowEntity built from the
 * registered SOULFIRE_ARROW type, the level and the shooter.
 */
package com.quasalio.beastbounds.item.custom;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.SoulfireArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SoulfireArrowItem extends ArrowItem {
    public SoulfireArrowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        // get() is called per use, so the entity type is fetched only after the entity registry
        // exists.
        SoulfireArrowEntity soulfireArrowEntity = new SoulfireArrowEntity(ModEntities.SOULFIRE_ARROW.get(), pLevel, pShooter);
        // 8.0 is the largest m_36781_ value of the three arrow items; the frostbite arrow uses 5.0
        // and the fume arrow 4.0.
        soulfireArrowEntity.m_36781_(8.0);
        return soulfireArrowEntity;
    }
}
