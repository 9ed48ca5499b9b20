/*
 * A hostile mob that stays hidden and held in place until a player comes within 6.0 of it or it
 * takes damage, then reveals itself and hunts players. The `revealed` flag is the state everything
 * shares: the tick override holds motion at zero while it is false, `m_20145_` reports its
 * negation, and only `reveal()` sets it. A successful melee hit applies ROOTED for 300 ticks.
 * Then, on the server only, the mob plays a sound, emits particles, tries to place blocks around
 * itself and discards itself.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.effects.ModEffects;
import com.quasalio.beastbounds.entities.ai.RootCreeperAmbushGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class RootCreeperEntity extends Monster {
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts false. Nothing in this class sets it back, so revealing is one-way.
     */
    private boolean revealed = false;

    public RootCreeperEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
        // `reveal()` passes false to the same call, so this setting lasts exactly as long as
        // `revealed` is false.
        this.m_20242_(true); // No gravity until revealed
    }

    /**
     * Starts from the `Monster` base and overrides three attributes. The builder is returned
     * unfinished for the caller to build.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    public void m_8119_() {
        // The parent tick runs first, so the zeroing below acts on whatever motion and fields it
        // left for this tick.
        super.m_8119_();

        if (!revealed) {
            // Cannot move while hidden
            this.m_20334_(0.0, 0.0, 0.0);
            this.f_20900_ = 0;
            this.f_20902_ = 0;
            this.f_20901_ = 0;
        }
        if (!this.idleAnimationState.m_216984_()) {
            this.idleAnimationState.m_216977_(this.f_19797_);
        }

        // The proximity check runs after the zeroing. On the tick that reveals, `reveal()`
        // therefore leaves a vertical motion of -0.1 as the final value.
        if (!revealed) {
            Player nearby = this.m_9236_().m_45930_(this, 6.0D);
            if (nearby != null) {
                reveal();
            }
        }

        // A target is only picked when none is set. It must be within 10.0 and pass `m_142582_`,
        // so a player who triggered the reveal from within 6.0 is already in range here on the
        // same tick.
        if (revealed && this.m_5448_() == null) {
            Player player = this.m_9236_().m_45930_(this, 10.0);
            if (player != null && this.m_142582_(player)) {
                this.m_6710_(player);
            }
        }
    }

    /**
     * This method has no guard, so calling it again replays the sound and resets vertical motion
     * to -0.1.
     */
    public void reveal() {
        this.revealed = true;
        this.m_6842_(false);
        this.m_20242_(false);
        this.m_5496_(SoundEvents.f_144238_, 1.0F, 0.8F);
        this.m_20334_(0.0, -0.1, 0.0);
    }

    public boolean isRevealed() {
        return this.revealed;
    }

    /**
     * Returns true exactly while hidden; `reveal()` is the only way to make it false.
     */
    @Override
    public boolean m_20145_() {
        return !this.revealed;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Rooting and the despawn follow only a successful parent attack on a `LivingEntity`. A
        // failed swing leaves the mob in place.
        boolean success = super.m_7327_(target);
        if (success && target instanceof LivingEntity livingTarget) {
            rootTarget(livingTarget);
        }
        return success;
    }

    private void rootTarget(LivingEntity target) {
        // An existing ROOTED effect is neither refreshed nor stacked, but `blastAndDespawn()` runs
        // either way.
        if (!target.m_21023_(ModEffects.ROOTED.get())) {
            target.m_7292_(new MobEffectInstance(ModEffects.ROOTED.get(), 300, 0)); // 15s Root
        }
        blastAndDespawn();
    }

    private void blastAndDespawn() {
        Level world = this.m_9236_();
        // All effects and the removal happen only when `m_5776_()` is false. The `ServerLevel`
        // cast below depends on this check.
        if (!world.m_5776_()) {
            world.m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, this.m_5720_(), 1.0F, 1.0F);
            ((ServerLevel) world).m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);

            // Spawns sunflowers on the nearby ground
            spawnSunflowersAround();

            // Removal comes last, because the block placement above reads this entity's position.
            this.m_142687_(RemovalReason.DISCARDED);
        }
    }

    private void spawnSunflowersAround() {
        Level world = this.m_9236_();
        BlockPos origin = this.m_20183_();

        // Each offset is `m_188503_(5) - 2`: a draw of 0 gives -2 and a draw of 4 gives +2, so
        // every try lands in the 5 by 5 square centred on the mob. Tries can repeat a column, so
        // between zero and five blocks are placed.
        for (int i = 0; i < 5; i++) { // Up to 5 sunflowers
            int dx = world.f_46441_.m_188503_(5) - 2;
            int dz = world.f_46441_.m_188503_(5) - 2;
            BlockPos pos = origin.m_7918_(dx, 0, dz);
            // The origin's y is replaced by the `MOTION_BLOCKING` heightmap top of that column, so
            // placement may sit above or below the mob.
            BlockPos groundPos = world.m_5452_(Heightmap.Types.MOTION_BLOCKING, pos);

            if (world.m_46859_(groundPos) && Blocks.f_50111_.m_49966_().m_60710_(world, groundPos)) {
                world.m_7731_(groundPos, Blocks.f_50111_.m_49966_(), 3);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!revealed) {
            // This runs before the parent handles the damage, so even damage the parent rejects
            // still reveals the mob.
            reveal(); // Reveal himself if he takes damage
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8099_() {
        // The ambush goal at priority 0 outranks melee at 1. Targeting also happens manually in
        // the tick, alongside the nearest-player selector.
        this.f_21345_.m_25352_(0, new RootCreeperAmbushGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static boolean canSpawn(EntityType<RootCreeperEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The level must be a `ServerLevelAccessor` for this cast to succeed.
        return m_219013_(entityType, (ServerLevelAccessor) level, spawnType, pos, random);
    }
}
