/*
 * Subscribes to the default Forge event bus, because the annotation names no bus. Every
 * LivingHurtEvent is filtered down to players, and a player whose m_21205_ stack holds a
 * CursedDaggerItem gets a MobEffects.f_19609_ effect; the damage itself is left unchanged.
 */
package com.quasalio.beastbounds.events;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.item.custom.CursedDaggerItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastbounds")
public class ModEvents {

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_41720_() instanceof CursedDaggerItem) {
                // 60 ticks is three seconds at 20 ticks per second, and amplifier 0 is the
                // effect's first level. Each hurt event adds a fresh instance.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 0));
            }
        }
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event)
    {
        // Registers the attributes for our custom entity
        event.put(ModEntities.SHADOW_STALKER.get(), ShadowStalkerEntity.createAttributes().m_22265_());
    }
}
