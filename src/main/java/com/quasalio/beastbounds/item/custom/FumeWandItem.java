/*
 * A melee item whose m_7579_ override acts on the target twice, first with an amount of 6 and then
 * with an effect. It then calls m_41622_ on the stack.
 */
package com.quasalio.beastbounds.item.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FumeWandItem extends Item {
    public FumeWandItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_6469_(target.m_21225_(), 6f);
        // 200 ticks at 20 per second is ten seconds, and the zero-based amplifier 9 means level
        // 10.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, 9));
        stack.m_41622_(1, attacker, p -> p.m_21190_(p.m_7655_()));
        return true;
    }
}
