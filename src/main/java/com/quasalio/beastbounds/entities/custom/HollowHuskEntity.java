/*
 * Defines a Monster that adds particles while f_46443_ is true and calls m_20254_(5) when m_46461_
 * is true and m_20071_ is false. Its attacks add an effect to living targets. A player's hit can
 * make it jump halfway toward that player, at most once per cooldown that lastTeleportTime tracks
 * against f_19797_. canSpawn also requires a ServerLevel whose m_46462_ is true.
 */
package com.quasalio.beastbounds.entities.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HollowHuskEntity extends Monster {

    public HollowHuskEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22277_, 30.0D)
                .m_22268_(Attributes.f_22281_, 5.0f)
                .m_22268_(Attributes.f_22279_, 0.3f);
    }

    /**
     * Started once in m_8119_ and never stopped in this class, so it keeps running however the
     * entity moves.
     */
    public final AnimationState idleAnimationState = new AnimationState();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.idleAnimationState.m_216984_()) {
            this.idleAnimationState.m_216977_(this.f_19797_);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(
                    ParticleTypes.f_123746_,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    0.0, 0.0, 0.0
            );
        }

        // Checked on every call, so m_20254_(5) is applied again while both conditions hold.
        if (this.m_9236_().m_46461_() && !this.m_20071_()) {
            this.m_20254_(5);
        }
    }

    @Override
    public boolean m_5825_() {
        return true;
    }





    @Override
    protected void m_8099_() {
        // Attack at 1 comes ahead of stroll at 2 and the two look goals at 3 and 4; targeting
        // goals use f_21346_ with their own numbers.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D)); // τυχαίο περπάτημα
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F)); // κοίτα τον παίκτη
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The effect (duration 60, amplifier 0) is applied only when the super call's attack lands,
        // and non-living targets are skipped.
        boolean success = super.m_7327_(pEntity);
        if (success && pEntity instanceof LivingEntity living) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
        }
        return success;
    }

    /**
     * Starts at 0, so the first jump can only happen once f_19797_ exceeds 100.
     */
    private long lastTeleportTime = 0L;

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // The super result is returned unchanged, and the jump check runs whether or not that call
        // applied damage.
        boolean result = super.m_6469_(pSource, pAmount);

        if (!this.m_9236_().f_46443_ && pSource.m_7639_() instanceof Player player) {
            // The gap must be strictly over 100: after a jump at 200, the next one can happen at
            // 301. The time is recorded even when tryTeleportCloserTo does not move.
            if (this.f_19797_ - lastTeleportTime > 100L) {
                tryTeleportCloserTo(player);
                lastTeleportTime = this.f_19797_;
            }
        }

        return result;
    }

    private void tryTeleportCloserTo(Player player) {
        double dx = this.m_20185_() - player.m_20185_();
        double dz = this.m_20189_() - player.m_20189_();
        // Only x and z count toward the distance; height difference is ignored.
        double distance = Math.sqrt(dx * dx + dz * dz);

        if (distance > 5.0D) {
            // Moves halfway toward the player. Example: the husk at x=20 and the player at x=0
            // give dx=20 and newX=10.
            double scale = 0.5D;
            double newX = this.m_20185_() - dx * scale;
            double newZ = this.m_20189_() - dz * scale;

            // Built from m_14107_ of each coordinate, keeping the current m_20186_ as height.
            BlockPos newPos = new BlockPos(Mth.m_14107_(newX), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(newZ));

            // The test uses the block below newPos. When it fails, nothing moves and no sound
            // plays. The y passed to m_6021_ is unchanged.
            if (this.m_9236_().m_8055_(newPos.m_7495_()).m_60804_(this.m_9236_(), newPos.m_7495_())) {
                this.m_6021_(newX, this.m_20186_(), newZ);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
            }
        }
    }

    public static boolean canSpawn(EntityType<HollowHuskEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The pattern match returns false for other levels before m_46462_ or m_219013_ run, so no
        // cast can fail here.
        return level instanceof ServerLevel serverLevel
                && serverLevel.m_46462_()
                && m_219013_(entityType, serverLevel, spawnType, pos, random);
    }

}
