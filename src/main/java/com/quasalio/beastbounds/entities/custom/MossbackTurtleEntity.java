/*
 * Defines an Animal whose m_8119_ override switches between idle and walk AnimationStates at an
 * m_165925_ value of 0.01. m_6898_ accepts only Items.f_41867_, the same item TemptGoal is built
 * with. m_142606_ makes a new entity from ModEntities.MOSSBACK_TURTLE, and m_8099_ adds float,
 * breed, tempt, follow, stroll and look goals. The static createAttributes and canSpawn build on
 * m_21183_ and m_218104_.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class MossbackTurtleEntity extends Animal {
    public MossbackTurtleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();

    public AnimationState getIdleAnimationState() {
        return idleAnimationState;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Each branch stops the other state before starting its own. Below 0.01 walk stops and
        // idle starts; at 0.01 or more the reverse happens, so the two are never both left running
        // by this method.
        if(this.m_20184_().m_165925_() < 0.01) {
            walkAnimationState.m_216973_();
            if(!idleAnimationState.m_216984_()) {
                idleAnimationState.m_216977_(this.f_19797_);
            }
        } else {
            idleAnimationState.m_216973_();
            if (!walkAnimationState.m_216984_()) {
                walkAnimationState.m_216977_(this.f_19797_);
            }
        }
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        // Must stay in step with the Ingredient in TemptGoal for the same item to drive both.
        return pStack.m_150930_(Items.f_41867_);
    }

    protected void m_8099_() {
        // FloatGoal at 0 comes ahead of breeding at 1, tempting at 2 and following at 3;
        // HurtByTargetGoal is the only target goal.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_41867_), true));
        this.f_21345_.m_25352_(3, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // pOtherParent is not used. The result is a new entity from the MOSSBACK_TURTLE type, made
        // with m_20615_ on pLevel.
        return ModEntities.MOSSBACK_TURTLE.get().m_20615_(pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Animal.m_21183_ and adds a fourth entry, f_22285_ at 0.1, beside the three
        // labelled ones.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 40.0D)    // max HP
                .m_22268_(Attributes.f_22279_, 0.3D)     // speed
                .m_22268_(Attributes.f_22277_, 24.0D)    // follow range
                .m_22268_(Attributes.f_22285_, 0.1D);
    }

    public static boolean canSpawn(EntityType<MossbackTurtleEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The cast throws a ClassCastException when level is not a ServerLevelAccessor; otherwise
        // the result comes from m_218104_ unchanged.
        return m_218104_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }
}
