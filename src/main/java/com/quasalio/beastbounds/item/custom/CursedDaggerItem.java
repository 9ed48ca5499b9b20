/*
 * A melee item whose m_7579_ override applies an effect to the attacker, not the target. It then
 * calls m_41622_ on the stack and returns true.
 */
package com.quasalio.beastbounds.item.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CursedDaggerItem extends Item {
    public CursedDaggerItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // MobEffectInstance takes a duration in ticks and a zero-based amplifier, so 100 and 10
        // give five seconds at level 11.
        attacker.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 10));
        // The lambda gets the attacker passed beside it and calls m_21190_ with that entity's own
        // m_7655_().
        stack.m_41622_(1, attacker, p -> p.m_21190_(p.m_7655_()));
        return true;
    }
}
