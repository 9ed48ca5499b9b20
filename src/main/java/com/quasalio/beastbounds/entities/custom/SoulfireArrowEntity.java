/*
 * An arrow projectile that burns the living targets it hits and draws a particle trail on the
 * client. Its `m_7941_` returns a SOULFIRE_ARROW stack, and it spawns on clients through Forge's
 * `NetworkHooks` packet.
 */
package com.quasalio.beastbounds.entities.custom;

import com.quasalio.beastbounds.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class SoulfireArrowEntity extends AbstractArrow {
    public SoulfireArrowEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        // Only this constructor sets the 4; arrows built with the shooter constructor skip it.
        this.m_20254_(4); // Arrow itself burns for 4 seconds
    }

    public SoulfireArrowEntity(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter) {
        // The parent takes the shooter before the level, the reverse of this constructor's
        // parameters.
        super(type, shooter, level);
    }

    @Override
    protected void m_7761_(LivingEntity target) {
        // The parent's hit handling runs first, then the target gets `m_20254_(5)`.
        super.m_7761_(target);
        target.m_20254_(5); // Applies fire for 5 seconds on impact
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Particles are added only when `f_46443_` is true: one per tick, at the arrow's position,
        // with zero velocity.
        if (this.m_9236_().f_46443_) {
            // Particle trail while flying
            this.m_9236_().m_7106_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        // A new stack is created on each call, so callers can change it freely.
        return new ItemStack(ModItems.SOULFIRE_ARROW.get());
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's helper builds the spawn packet so clients can create this custom entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
