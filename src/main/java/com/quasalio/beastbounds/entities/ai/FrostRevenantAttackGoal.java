package com.quasalio.beastbounds.entities.ai;

import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class FrostRevenantAttackGoal extends MeleeAttackGoal {
    private final FrostRevenantEntity entity;
    private int attackDelay = 30; // Time before the animation starts
    private int ticksUntilNextAttack = 30; // Time for the cooldown until the next attack
    /**
     * The counter only ticks down while this is true, and it is true only while the enemy was last
     * seen within reach.
     */
    private boolean shouldCountTillNextAttack = false;

    public FrostRevenantAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.entity = (FrostRevenantEntity) pMob;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        // A fresh start sets the counter to 30, which already meets attackDelay, so the animation
        // flag is set at once and the hit lands after 30 counted ticks.
        attackDelay = 30;
        ticksUntilNextAttack = 30;
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
            shouldCountTillNextAttack = true;

            // Trigger attack animation if time to start animation
            if (isTimeToStartAttackAnimation()) {
                this.entity.setAttacking(true); // Trigger attack animation
            }

            // Check if it's time to actually perform the attack (i.e., cooldown is over)
            if (this.m_25564_()) {
                // This runs only once the counter reaches 0; performAttack resets it first, so
                // there is at most one hit per cooldown.
                this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                this.performAttack(pEnemy);
            }
        } else {
            // This runs on every tick out of reach, so stepping back in starts the full reset
            // wait, not the shorter opening one.
            this.m_25563_();  // Reset the cooldown effect when the enemy is not within range
            shouldCountTillNextAttack = false;
            this.entity.setAttacking(false); // Stop the attack animation when the enemy is out of range
            this.entity.attackAnimationTimeout = 0; // Reset the animation timeout
        }
    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.m_6639_(pEnemy);  // Check if the enemy is within attack range
    }

    // This method is called when the attack needs to be reset
    @Override
    protected void m_25563_() {
        // attackDelay * 2 here is 60, passed through m_183277_; the animation flag is set again
        // only once the counter falls back to 30 or below.
        this.ticksUntilNextAttack = this.m_183277_(attackDelay * 2);  // Set the cooldown for the next attack
    }

    // This checks if the cooldown is over and it's time to perform an attack
    @Override
    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= this.attackDelay;
    }

    @Override
    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }

    protected void performAttack(LivingEntity pEnemy) {
        this.m_25563_();   // Reset cooldown after attacking
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);

        // Frozen status effect
        pEnemy.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 9));
        // The effect above lasts 200 ticks (10 seconds at 20 ticks per second) at amplifier 9; the
        // 1000 passed here is a separate value.
        pEnemy.m_146917_(1000);
        pEnemy.m_9236_().m_5594_(null, pEnemy.m_20183_(), SoundEvents.f_144205_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    @Override
    public void m_8037_() {
        // The parent tick runs first, then the counter drops by one, floored at 0 so it never goes
        // negative.
        super.m_8037_();

        // Ensure the cooldown is properly decremented until the next attack can be made
        if (shouldCountTillNextAttack) {
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        // The attack flag is cleared before parent cleanup, so the animation never outlives the
        // goal.
        this.entity.setAttacking(false);
        super.m_8041_();
    }
}
