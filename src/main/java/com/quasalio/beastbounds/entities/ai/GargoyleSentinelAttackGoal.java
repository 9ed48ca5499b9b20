/*
 * Wraps the standard melee attack so that it neither starts, continues nor ticks while the
 * sentinel's isFrozen flag, which the stalk goal sets, is true.
 */
package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class GargoyleSentinelAttackGoal extends MeleeAttackGoal {
    private final GargoyleSentinelEntity sentinel;

    public GargoyleSentinelAttackGoal(GargoyleSentinelEntity sentinel, double speedModifier, boolean longMemory) {
        super(sentinel, speedModifier, longMemory);
        this.sentinel = sentinel;
    }

    @Override
    public boolean m_8036_() {
        return !this.sentinel.isFrozen() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return !this.sentinel.isFrozen() && super.m_8045_();
    }

    @Override
    public void m_8037_() {
        if (!this.sentinel.isFrozen()) {
            super.m_8037_();
        } else {
            // The superclass tick is skipped while frozen, so the path it had set is stopped here
            // on each tick instead of being left to run.
            this.f_25540_.m_21573_().m_26573_(); // Stop pathfinding if frozen
        }
    }
}
