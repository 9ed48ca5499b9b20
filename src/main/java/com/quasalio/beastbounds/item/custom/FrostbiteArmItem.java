/*
 * A melee item whose m_7579_ override makes five calls on the target in order, ending with a sound
 * at the target's position in the PLAYERS category. It then calls m_41622_ on the stack with the
 * attacker.
 */
package com.quasalio.beastbounds.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FrostbiteArmItem extends Item {
    public FrostbiteArmItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_252836_();
        // The first argument comes from the target's own m_21225_() rather than from the attacker.
        // The amount is 8.
        target.m_6469_(target.m_21225_(), 8f);
        target.m_146917_(1000);
        // 200 ticks is ten seconds, and amplifier 9 is level 10.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 9));
        target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_144205_, SoundSource.PLAYERS, 1f, 1f);
        stack.m_41622_(1, attacker, p -> p.m_21190_(p.m_7655_()));
        return true;
    }
}
