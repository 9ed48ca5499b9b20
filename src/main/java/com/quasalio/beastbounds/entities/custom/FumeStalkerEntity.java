/*
 * Defines a Monster whose m_8119_ override starts or stops one idle AnimationState based on the
 * m_165925_ value of m_20184_. m_8099_ fills two goal selectors: f_21345_ gets the attack, stroll,
 * FumeStalkerTeleportGoal and look goals, and f_21346_ gets the two target goals. createAttributes
 * and canSpawn are static helpers that build on Monster.m_33035_ and m_219013_.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.entities.ai.FumeStalkerTeleportGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class FumeStalkerEntity extends Monster {
    public FumeStalkerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Public and final, and also returned by getIdleAnimationState; in this class only m_8119_
     * starts or stops it.
     */
    public final AnimationState idleAnimationState = new AnimationState();

    public AnimationState getIdleAnimationState() {
        return idleAnimationState;
    }

    public void m_8119_() {
        super.m_8119_();

        // Starts idle only when the m_165925_ value of the velocity is under 0.01 and idle isn't
        // already running, so the start tick isn't reset on every call. Moving again stops it.
        if (this.m_20184_().m_165925_() < 0.01 && !this.idleAnimationState.m_216984_()) {
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else if (this.m_20184_().m_165925_() >= 0.01) {
            this.idleAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The first argument to m_25352_ orders the goals within f_21345_. MeleeAttackGoal gets 1,
        // ahead of RandomStrollGoal at 2 and the teleport goal at 3.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(3, new FumeStalkerTeleportGoal(this));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Targeting goals go into f_21346_, a separate selector with its own numbering:
        // HurtByTargetGoal at 1, then the Player goal at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets four entries on the Monster.m_33035_ builder: 40.0 for f_22276_, 0.3 for f_22279_,
        // 8.0 for f_22281_ and 20.0 for f_22277_.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22277_, 20.0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // One particle is added per call, at one block above m_20186_ with all three trailing
        // arguments zero, and only while f_46443_ is true.
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    public boolean m_5825_() {
        // Returns true unconditionally; no state of this entity affects it.
        return true;
    }

    public static boolean canSpawn(EntityType<FumeStalkerEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The cast throws a ClassCastException for any LevelAccessor that is not a
        // ServerLevelAccessor.
        return m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }


}
