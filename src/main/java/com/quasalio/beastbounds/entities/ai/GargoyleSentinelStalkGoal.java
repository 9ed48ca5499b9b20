/*
 * Makes the sentinel freeze while its target looks at it and chase the target otherwise. m_8036_
 * caches a live target, m_8037_ runs the look test each tick and toggles the frozen flag,
 * navigation and aggressive state, and m_8041_ clears the cache and unfreezes.
 * GargoyleSentinelAttackGoal reads the same frozen flag to pause its melee attack.
 */
package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class GargoyleSentinelStalkGoal extends Goal {
    private final GargoyleSentinelEntity entity;
    private LivingEntity target;
    private int checkCooldown = 5;

    public GargoyleSentinelStalkGoal(GargoyleSentinelEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.entity.m_5448_();

        if (target != null && target.m_6084_()) {
            this.target = target;
            return true;
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        // Uses the cached target, so the goal keeps running while that entity passes m_6084_, even
        // if m_5448_ later returns another.
        return target != null && target.m_6084_();
    }

    public boolean hasTarget() {
        if (this.target != null) {
            return true;
        }
        return false;
    }

    @Override
    public void m_8037_() {
        if (hasTarget()) {
            // Re-read each tick, so the look test and chase follow the current m_5448_ rather than
            // the cached field.
            LivingEntity target = this.entity.m_5448_();
            if (target == null) return;

            // Check if the target is looking directly at the entity
            Vec3 lookVec = target.m_20154_().m_82541_();
            Vec3 directionToEntity = this.entity.m_20182_().m_82546_(target.m_20182_()).m_82541_();
            // Both vectors are unit length, so dot is the cosine of the angle between the target's
            // view and the line to the sentinel; above 0.9 means within about 25.8 degrees.
            double dot = lookVec.m_82526_(directionToEntity);
            boolean playerLooking = dot > 0.9 && target.m_142582_(this.entity); // Adjust threshold as needed

            if (playerLooking) {
                // Freeze the entity
                if (!this.entity.isFrozen()) {
                    // Runs only on the tick the freeze begins; later frozen ticks just keep the
                    // animation running.
                    this.entity.m_21573_().m_26573_();
                    this.entity.setFrozen(true); // Set the frozen state
                    this.entity.m_21561_(false); // Disable aggressive state
                }
                if (!this.entity.idleAnimationState.m_216984_()) {
                    this.entity.idleAnimationState.m_216977_(this.entity.f_19797_);
                }
            } else {
                // Allow movement and chasing
                if (this.entity.isFrozen()) {
                    this.entity.setFrozen(false); // Reset the frozen state
                }
                if (this.entity.idleAnimationState.m_216984_()) {
                    this.entity.idleAnimationState.m_216973_();
                }
                // Re-issued on every unfrozen tick so the path keeps up with a moving target.
                this.entity.m_21573_().m_5624_(target, 1.2); // Adjust speed as needed
                this.entity.m_21561_(true); // Enable aggressive state
            }
        }
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.entity.setFrozen(false); // Ensure frozen state is reset when stopping the goal
        this.entity.m_21573_().m_26573_(); // Stop
    }
}
