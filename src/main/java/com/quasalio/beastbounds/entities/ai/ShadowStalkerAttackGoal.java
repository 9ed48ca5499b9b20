/*
 * Runs the standard melee attack and holds the stalker's attacking flag up for a short window
 * after the goal starts.
 */
package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class ShadowStalkerAttackGoal extends MeleeAttackGoal {
    private final ShadowStalkerEntity stalker;
    private int attackCooldown = 0;

    public ShadowStalkerAttackGoal(ShadowStalkerEntity mob, double speedModifier, boolean followContinuously) {
        super(mob, speedModifier, followContinuously);
        this.stalker = mob;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.stalker.setAttacking(true);
        // Counted down in m_8037_: ticks 1 to 4 leave the flag set, and the 5th reaches 0 and
        // clears it until the goal starts again.
        this.attackCooldown = 5;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }

        if (attackCooldown <= 0) {
            this.stalker.setAttacking(false);
        }
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        // Clears the flag even when the goal stops before the countdown ends.
        this.stalker.setAttacking(false);
    }
}
