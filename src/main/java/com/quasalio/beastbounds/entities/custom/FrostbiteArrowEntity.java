/*
 * An arrow that, on hitting a living target, adds extra damage, status changes and a sound on top
 * of the normal arrow hit. It also leaves a particle trail on one side. The two constructors
 * mirror AbstractArrow's, one of them taking a shooter. m_7941_ returns the mod's FROSTBITE_ARROW
 * item, and m_5654_ builds the spawn packet through NetworkHooks.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class FrostbiteArrowEntity extends AbstractArrow {
    public FrostbiteArrowEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public FrostbiteArrowEntity(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter) {
        // AbstractArrow takes the shooter before the level, so the arguments are reordered here.
        super(type, shooter, level);
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        target.m_252836_();
        // After the parent's hit handling, a further 8.0 is passed to m_6469_ with the source from
        // m_21225_, so the target is affected by both.
        target.m_6469_(target.m_21225_(), 8.0F);
        // m_146917_ is given 1000. The effect then lasts 200 ticks at amplifier 9, which is level
        // 10 because amplifiers count from 0.
        target.m_146917_(1000);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 9));
        // Passing a null player plays the sound for every nearby listener, including the shooter,
        // at volume and pitch 1.0.
        target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_144205_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A particle is added only while the level's f_46443_ is true. Each call adds one at the
        // arrow's current position with zero velocity.
        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(ParticleTypes.f_175821_, m_20185_(), m_20186_(), m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        // A new single FROSTBITE_ARROW stack is built on each call, so no stack is shared between
        // calls.
        return new ItemStack(ModItems.FROSTBITE_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The Forge helper builds the spawn packet, which lets the other side create this custom
        // entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
