/*
 * A Blaze subclass that adds an idle AnimationState, its own attribute builder and a static spawn
 * check. createAttributes layers three values on Blaze.m_32238_(), m_8119_ starts the idle
 * animation after the parent's m_8119_ has run, and canSpawn only casts the level before
 * delegating to m_219013_.
 */
package com.quasalio.beastbounds.entities.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class BlazelingEntity extends Blaze {
    /**
     * Public so other code can read it. This class starts it but never stops it, so once started
     * it stays started for the entity's life.
     */
    public final AnimationState idleAnimationState = new AnimationState();

    public BlazelingEntity(EntityType<? extends Blaze> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Each m_22268_ call sets one attribute on top of the Blaze base builder: 30.0, 0.2 and
        // 20.0 for the three constants.
        return Blaze.m_32238_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22277_, 20.0);
    }

    public boolean m_5825_() {
        return true;
    }

    public boolean m_6126_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // m_216977_ runs only while m_216984_ is false, so the start value taken from
        // this.f_19797_ is recorded once rather than on every call.
        if(!idleAnimationState.m_216984_())
            idleAnimationState.m_216977_(this.f_19797_);
    }
    public static boolean canSpawn(
            EntityType<BlazelingEntity> entityType,
            LevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random){
        // The cast assumes the LevelAccessor passed in is a ServerLevelAccessor; any other
        // implementation throws ClassCastException here.
        return m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }

}
