/*
 * An arrow that adds two status effects to a living target after the normal arrow hit, and leaves
 * a particle trail on one side. The constructors mirror AbstractArrow's, with and without a
 * shooter. m_7941_ returns a FUME_ARROW item, and m_5654_ uses the NetworkHooks spawn packet.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class FumeArrowEntity extends AbstractArrow {
    public FumeArrowEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public FumeArrowEntity(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter) {
        // AbstractArrow expects the shooter before the level, hence the swapped order.
        super(type, shooter, level);
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        super.m_7761_(target);
        // The first effect lasts 200 ticks at amplifier 9 (level 10) and the second 100 ticks at
        // amplifier 1. Damage itself is left entirely to the parent.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, 9));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Particles are added only while f_46443_ is true, one per call at the arrow's position
        // with no velocity.
        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(ParticleTypes.f_123755_, m_20185_(), m_20186_(), m_20189_(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        // A fresh single-item FUME_ARROW stack is returned each call.
        return new ItemStack(ModItems.FUME_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The spawn packet comes from the Forge helper, so the other side can create this custom
        // entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
