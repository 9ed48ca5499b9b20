/*
 * Defines a Monster that m_6469_ never lets take damage. A player's hit with a PickaxeItem instead
 * starts a countdown in breakDelayTicks. m_8119_ counts it down while showing block particles,
 * then calls m_146870_ and drops PETRIFIED_WING. The frozen flag, set through setFrozen, makes
 * m_8119_ and m_8107_ repeat their freeze calls on every call. m_8119_ also picks one of four idle
 * animations at random each time the idle state starts, and getCurrentIdleAnimation exposes that
 * choice.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.client.animations.GargoyleSentinelAnimation;
import com.quasalio.beastbounds.entities.ai.GargoyleSentinelAttackGoal;
import com.quasalio.beastbounds.entities.ai.GargoyleSentinelStalkGoal;
import com.quasalio.beastbounds.item.ModItems;

import java.util.List;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class GargoyleSentinelEntity extends Monster {
    public GargoyleSentinelEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();

    /**
     * Written only through setFrozen; while it is true, m_8119_ and m_8107_ apply their freeze
     * calls every time they run.
     */
    private boolean frozen = false;
    /**
     * A value of -1 means no countdown. Only m_6469_ sets it to a positive value. After m_8119_
     * brings it to 0, the > 0 test fails, so removal and the drop happen once.
     */
    private int breakDelayTicks = -1;
    /**
     * Set once and never cleared in this class, so later pickaxe hits neither restart the
     * countdown nor cost more durability.
     */
    private boolean isBreaking = false;
    /**
     * Holds IDLE1 until m_8119_ first starts idle and picks at random.
     */
    private AnimationDefinition currentIdleAnimation = GargoyleSentinelAnimation.IDLE1;

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;

        // Only the true case acts immediately; setting false just clears the flag.
        if (frozen) {
            this.m_21573_().m_26573_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Repeated on every call while frozen, so the three calls in this block are applied again
        // each time rather than only once in setFrozen.
        if (this.isFrozen()) {
            this.m_21573_().m_26573_();
            this.m_20256_(Vec3.f_82478_);
            this.m_21561_(false);
        }

        // Example: m_6469_ sets 70. Each of the next 70 calls decrements it and emits 10 particles
        // on a ServerLevel; the call that reaches 0 runs m_146870_ and m_19998_.
        if (this.breakDelayTicks > 0) {
            this.breakDelayTicks--;
            if (m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(new BlockParticleOption(
                                ParticleTypes.f_123794_, Blocks.f_50069_.m_49966_()),
                        this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(),
                        10, 0.3D, 0.5D, 0.3D, 0.05D
                );
            }

            if (this.breakDelayTicks == 0) {
                this.m_146870_();
                this.m_19998_(ModItems.PETRIFIED_WING.get());
            }
        }

        // The threshold is 0.000001. The index comes from m_188503_ called with the list size, so
        // one of the four definitions is chosen once per idle start and kept until the next start.
        if (this.m_20184_().m_165925_() < 0.000001 && !this.idleAnimationState.m_216984_()) {
            List<AnimationDefinition> idleAnims = List.of(
                    GargoyleSentinelAnimation.IDLE1,
                    GargoyleSentinelAnimation.IDLE2,
                    GargoyleSentinelAnimation.IDLE3,
                    GargoyleSentinelAnimation.IDLE4
            );
            this.currentIdleAnimation = idleAnims.get(this.m_217043_().m_188503_(idleAnims.size()));
            this.idleAnimationState.m_216977_(this.f_19797_);
        }

        // This uses strict greater-than, so at exactly 0.000001 neither test changes the state.
        if (this.m_20184_().m_165925_() > 0.000001 && this.idleAnimationState.m_216984_()) {
            this.idleAnimationState.m_216973_();
        }
    }

    public AnimationDefinition getCurrentIdleAnimation() {
        return this.currentIdleAnimation;
    }

    @Override
    public void m_8107_() {
        if (this.isFrozen()) {
            // Runs before super.m_8107_, with this entity passed to m_148051_.
            this.m_21563_().m_148051_(this);
        }
        super.m_8107_();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Every path returns false, so this method never passes damage on. Non-player sources
        // return false without any sound.
        if (pSource.m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_41720_() instanceof PickaxeItem) {
                if (!this.isBreaking) {
                    this.isBreaking = true;
                    // The delay is 60 plus the value from m_188503_(20), and the sound is played
                    // once, when breaking begins.
                    this.breakDelayTicks = 60 + this.f_19796_.m_188503_(20);
                    this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12442_, this.m_5720_(), 1.0F, 1.0F);
                    weapon.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                }
            } else {
                // A player hit without a pickaxe only plays f_11668_ at pitch 0.5 and changes no
                // state.
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11668_, this.m_5720_(), 1F, 0.5F);
            }
            return false;
        }

        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 200.0)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22277_, 30.0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // All three goals go into f_21345_ and none into f_21346_. The stalk goal at 0 is ahead of
        // target finding at 1 and the attack goal at 2.
        this.f_21345_.m_25352_(0, new GargoyleSentinelStalkGoal(this));
        this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(2, new GargoyleSentinelAttackGoal(this, 1.2, true));
    }

    @Override
    public boolean m_6549_(EntityType<?> pEntityType) {
        // True for f_20532_, and otherwise whatever the super method answers.
        return pEntityType == EntityType.f_20532_ || super.m_6549_(pEntityType);
    }

    public static boolean canSpawn(EntityType<GargoyleSentinelEntity> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // All three conditions must hold: m_60804_ is true for the block below pos, m_45524_(pos,
        // 0) is above zero, and the level is a ServerLevel. The ServerLevel test comes last, so
        // the first two run on any LevelAccessor.
        return level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_())
                && level.m_45524_(pos, 0) > 0
                && level instanceof ServerLevel;
    }
}
