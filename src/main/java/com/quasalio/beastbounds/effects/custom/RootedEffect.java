package com.quasalio.beastbounds.effects.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RootedEffect extends MobEffect {
    public RootedEffect() {
        super(MobEffectCategory.HARMFUL, 5144138);
    }

    /**
     * The amplifier is never read, so every level gives the same 0.5 damage and the same
     * horizontal stop.
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_20334_(0.0D, entity.m_20184_().f_82480_, 0.0D);  // Set horizontal velocity to 0
        entity.f_19812_ = true;  // Mark the velocity as changed

        // Deal 0.5 damage every tick
        entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), 0.5f);

        // Server side only
        if (!entity.m_20193_().m_5776_()) {
            // Prevent entity movement horizontally, allow vertical movement
            entity.m_20334_(0.0D, entity.m_20184_().f_82480_, 0.0D);
            entity.m_6853_(true);  // Keep the entity grounded
        }
    }

    @Override
    public boolean m_19486_() {
        return false;
    }

    /**
     * Returns true for every duration and amplifier, so neither level nor remaining time changes
     * the outcome.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
