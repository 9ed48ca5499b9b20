package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class EmberhoundAttackGoal extends MeleeAttackGoal {
    private final EmberhoundEntity emberHound;
    private int flameCooldown = 0;

    public EmberhoundAttackGoal(EmberhoundEntity emberHound, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(emberHound, speedModifier, followingTargetEvenIfNotSeen);
        this.emberHound = emberHound;
    }

    @Override
    protected void m_6739_(LivingEntity target, double distanceToEnemySqr) {
        // Get the squared attack reach distance
        double attackReachSqr = this.m_6639_(target);

        // Ensure the target is within melee range and cooldown is over
        if (distanceToEnemySqr <= attackReachSqr && this.m_25565_() <= 0) {
            this.m_25563_(); // Reset melee attack cooldown
            // The flame event below (byte 4) is sent on every landed hit, including hits on
            // targets that do not catch fire.
            this.f_25540_.m_7327_(target);

            // Apply fire unless the target is fire immune
            if (!target.m_5825_()) {
                // Skipped when m_5825_() is true, so those targets take only the melee hit.
                target.m_20254_(4); // 4 seconds of flame
            }

            // Trigger flame particles via entity event
            this.emberHound.m_9236_().m_7605_(this.emberHound, (byte) 4);
        }
    }

    @Override
    public boolean m_8036_() {
        // The goal can start only when the parent check passes and m_21824_() is true as well.
        return super.m_8036_() && this.emberHound.m_21824_();
    }

    /**
     * Reach is compared against a squared distance: with m_20205_() of 0.6 it is 4.0 + 0.36 =
     * 4.36, about 2.09 blocks.
     */
    @Override
    protected double m_6639_(LivingEntity target) {
        // Increase reach slightly to ensure successful melee attacks
        return 4.0 + target.m_20205_() * target.m_20205_();
    }
}
