/*
 * Defines a Monster that keeps an ATTACKING boolean in f_19804_. m_8097_ gives it its initial
 * false value, and setAttacking and isAttacking write and read it. m_8119_ uses the flag and
 * attackAnimationTimeout to restart attackAnimationState on a 46-call cycle while attacking. The
 * same method starts idle or walk depending on the m_165925_ value of m_20184_. m_8099_ puts
 * GhoulMinerAttackGoal first in f_21345_.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.entities.ai.GhoulMinerAttackGoal;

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

public class GhoulMinerEntity extends Monster {
    public GhoulMinerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 70.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22277_, 30.0)
                .m_22268_(Attributes.f_22278_, 3.0);
    }

    @Override
    protected void m_8099_() {
        // Goals are added out of numeric order, and the numbers decide their ordering.
        // GhoulMinerAttackGoal is at 1 in f_21345_. In f_21346_ the Player goal at 2 comes ahead
        // of HurtByTargetGoal at 3.
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new GhoulMinerAttackGoal(this, 1D, true));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Public, and decremented on every call that does not restart it, so it keeps falling below
     * zero while not attacking.
     */
    public int attackAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_20184_().m_165925_() < 0.01) {
            if(!idleAnimationState.m_216984_()) {
                idleAnimationState.m_216977_(this.f_19797_);
            }
        } else {
            if (!walkAnimationState.m_216984_()) {
                walkAnimationState.m_216977_(this.f_19797_);
            }
        }

        // Trace: the first attacking call sets 45 and starts the animation. The next 45 calls
        // bring it to 0, and the 47th call restarts it, giving a cycle of 46 calls. A negative
        // leftover value means an attack that begins later restarts at once.
        if (this.isAttacking() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 45;
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        // Stops on every call while the flag is false, independent of the timeout value.
        if(!this.isAttacking()) {
            attackAnimationState.m_216973_();
        }

    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    /**
     * Created with m_135353_ for this class and the f_135035_ serializer. It needs its m_135372_
     * entry in m_8097_ before setAttacking or isAttacking use it.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(GhoulMinerEntity.class, EntityDataSerializers.f_135035_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    public static boolean canSpawn(EntityType<GhoulMinerEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The y test runs first, so positions at 58 and above return false without the cast or
        // m_219013_. Only the cast can fail, on a non-ServerLevelAccessor.
        return pos.m_123342_() < 58 && m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }
}
