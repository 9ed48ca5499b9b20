/*
 * A WaterAnimal that moves with a SmoothSwimmingMoveControl, plays an idle animation, and targets
 * whatever hurts it. The constructor swaps in the move control. m_8099_ adds swimming and looking
 * goals after the parent's own goals. m_8119_ starts the idle AnimationState once.
 * createAttributes and canSpawn supply the static attribute set and the spawn check for this type.
 */
package com.quasalio.beastbounds.entities.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class DeepSeaAnglerEntity extends WaterAnimal {

    public final AnimationState idleAnimationState = new AnimationState();

    public DeepSeaAnglerEntity(EntityType<? extends WaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        // This is set after super(...) returns, so it overwrites whatever the parent constructor
        // left in f_21342_. The values 85, 10, 0.5f, 0.5f and true go straight to
        // SmoothSwimmingMoveControl.
        f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 0.5f, 0.5f, true);
    }

    public boolean m_6040_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(!idleAnimationState.m_216984_())
            idleAnimationState.m_216977_(this.f_19797_);
    }

    @Override
    protected void m_8099_(){
        super.m_8099_();
        // The parent's goals are kept because super.m_8099_() runs first. Priority 0 ranks random
        // swimming ahead of looking at players (1) and looking around (2), and in a goal selector
        // a lower number wins when goals compete.
        this.f_21345_.m_25352_(0, new RandomSwimmingGoal(this, 1.0f, 10));

        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
        // HurtByTargetGoal goes into f_21346_, a different selector from the movement goals above.
        // Its priority 1 is therefore ranked only against other goals in that selector.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }
    public static AttributeSupplier.Builder createAttributes() {
        // These calls add a value of 10.0, 1.0 and 20.0 for each of three attributes on top of the
        // WaterAnimal.m_21183_() base builder.
        return WaterAnimal.m_21183_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 1.0)
                .m_22268_(Attributes.f_22277_, 20.0);
    }
    public static boolean canSpawn(
            EntityType<DeepSeaAnglerEntity> entityType,
            LevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random){
        // The cast assumes a ServerLevelAccessor; any other LevelAccessor throws
        // ClassCastException before m_218282_ is reached.
        return m_218282_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }

}
