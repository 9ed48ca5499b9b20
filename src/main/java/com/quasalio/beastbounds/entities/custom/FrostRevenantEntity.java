/*
 * A hostile Monster with idle, walk and attack AnimationStates. The attack animation is driven by
 * the synced boolean ATTACKING. m_8097_ defines that entry with false, and setAttacking and
 * isAttacking write and read it through f_19804_. On each m_8119_, movement chooses between idle
 * and walk, while the flag and attackAnimationTimeout decide when the attack animation starts,
 * restarts or stops. m_8099_ registers the movement goals, FrostRevenantAttackGoal, and two
 * targeting goals.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.entities.ai.FrostRevenantAttackGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.level.ServerLevelAccessor;

public class FrostRevenantEntity extends Monster {
    /**
     * The entry is created through SynchedEntityData, so its value is shared between both sides of
     * the connection. The Boolean serializer matches the false default given in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(FrostRevenantEntity.class, EntityDataSerializers.f_135035_);
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * The counter is decremented on every m_8119_ that does not start an attack. It is reloaded to
     * 45 on each start and keeps falling below zero while the flag is false.
     */
    public int attackAnimationTimeout = 0;

    public FrostRevenantEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
    public static AttributeSupplier.Builder createAttributes(){
        return m_33035_()
                .m_22268_(Attributes.f_22276_, 160.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22277_, 30.0)
                .m_22268_(Attributes.f_22278_, 50.0);
    }
    @Override
    protected void m_8099_(){
        // FrostRevenantAttackGoal at priority 1 outranks strolling (4), looking at players (5) and
        // looking around (6). In the target selector, nearest players (2) outrank retaliation (3).
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.60D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new FrostRevenantAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // The true argument means a target player must be visible to be chosen.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    @Override
    public void m_8119_(){
        super.m_8119_();
        // When m_165925_ of the m_20184_ vector is below 0.01, idle is chosen; otherwise walk is.
        // For example, 0.005 starts idle. Neither animation is stopped here, so once both have
        // started, both stay started.
        if(this.m_20184_().m_165925_() < 0.01){
            if(!idleAnimationState.m_216984_())
                idleAnimationState.m_216977_(this.f_19797_);
        } else {
            if (!walkAnimationState.m_216984_())
                walkAnimationState.m_216977_(this.f_19797_);

        }
        // While the flag stays true, call 1 loads 45 and starts the animation. Calls 2 through 46
        // count down to 0, and call 47 restarts it.
        if(isAttacking() && attackAnimationTimeout <= 0){
            attackAnimationTimeout = 45; //length of attack animation
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }
        // The attack animation is stopped on every call where the flag is false, whatever the
        // countdown holds. Clearing the flag therefore cuts the animation short.
        if(!this.isAttacking()){
            attackAnimationState.m_216973_();
        }
    }
    public void setAttacking(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public boolean isAttacking(){
        return this.f_19804_.m_135370_(ATTACKING);
    }
    @Override
    protected void m_8097_(){
        super.m_8097_();
        // ATTACKING is registered with false here, and it must exist before isAttacking or
        // setAttacking is called.
        this.f_19804_.m_135372_(ATTACKING, false);
    }
    public static boolean canSpawn(
            EntityType<FrostRevenantEntity> entityType,
            LevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random){
        // The cast assumes a ServerLevelAccessor; any other LevelAccessor throws
        // ClassCastException.
        return m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }

}
