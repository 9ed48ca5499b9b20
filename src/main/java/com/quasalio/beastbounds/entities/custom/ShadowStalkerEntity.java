/*
 * A night monster that reads the light level at its position on each server tick and adjusts
 * itself to it. Above 8 it calls `m_6842_(true)` and `m_21557_(true)`. From 5 to 8 it toggles
 * `m_6842_` every 20 ticks. At 4 or below it passes false to both. It is discarded on any server
 * tick where the level reports day. Animation states start on both sides, and the attack one is
 * driven by a flag changed through `setAttacking`.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.entities.ai.AvoidLightGoal;
import com.quasalio.beastbounds.entities.ai.ShadowStalkerAttackGoal;
import com.quasalio.beastbounds.entities.ai.StalkerTeleportGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class ShadowStalkerEntity extends Monster {
    public ShadowStalkerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    public AnimationState getIdleAnimationState() {
        return idleAnimationState;
    }
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Light handling and despawning run only when `f_46443_` is false. The animation code
        // below runs on both sides.
        if (!m_9236_().f_46443_) {
            // The integer value falls into one of three bands: 9 and up, 5 to 8, or 0 to 4.
            int lightLevel = m_9236_().m_46803_(this.m_20183_());

            // Invisibility
            // Bright light hides and freezes him, dim light makes him flicker.
            if (lightLevel > 8) {
                this.m_6842_(true);
                this.m_21557_(true);
            } else if (lightLevel > 4) {
                // This is true for the first 20 of every 40 ticks. For example, tick 45 gives 5,
                // which is true, and tick 70 gives 30, which is false.
                this.m_6842_(this.f_19797_ % 40 < 20);
                this.m_21557_(false);
            } else {
                this.m_6842_(false);
                this.m_21557_(false);
            }

            // Day sensitivity
            if (this.m_9236_().m_46461_()) {
                // This is checked after the light handling, so the mob is removed on the first
                // server tick where `m_46461_()` is true.
                this.m_142687_(Entity.RemovalReason.DISCARDED); // Despawn during the day
            }
        }
        // When `m_165925_` of the motion is under 0.01, the idle animation is started unless it is
        // already running.
        if (this.m_20184_().m_165925_() < 0.01 && !idleAnimationState.m_216984_()) {
            idleAnimationState.m_216977_(this.f_19797_);
        }

        // Trigger Strike animation when attacking
        if (this.isAttacking() && !attackAnimationState.m_216984_()) {
            attackAnimationState.m_216977_(this.f_19797_);
        }
    }
    /**
     * Defaults to false; `setAttacking` is the only writer in this class.
     */
    private boolean isAttacking = false;
    public boolean isAttacking() { return this.isAttacking; }
    public void setAttacking(boolean attacking) { this.isAttacking = attacking; }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so light avoidance outranks attacking, teleporting
        // and strolling.
        this.f_21345_.m_25352_(1, new AvoidLightGoal(this));
        this.f_21345_.m_25352_(2, new ShadowStalkerAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(3, new StalkerTeleportGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6D)); // Slower, sneakier roaming
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Retaliation has no time condition, unlike the player search, so an attacker is targeted
        // even by day.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Only targets at night
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true, (player) -> this.m_9236_().m_46462_()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    /**
     * The conditions short-circuit left to right, and any accessor other than a ServerLevel
     * returns false. Block light under 4 means 0 to 3, stricter than the tick's unhidden band of
     * 0 to 4.
     */
    public static boolean canSpawn(EntityType<ShadowStalkerEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Must be dark and night time
        return level.m_45517_(LightLayer.BLOCK, pos) < 4 &&
                level instanceof ServerLevel serverLevel &&
                serverLevel.m_46462_() &&
                m_219013_(entityType, serverLevel, spawnType, pos, random);
    }
}
