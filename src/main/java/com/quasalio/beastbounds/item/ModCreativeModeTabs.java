/*
 * Declares the mod's creative tab through a Forge DeferredRegister bound to the beastbounds
 * namespace. The tab is described by a supplier, so the builder and every ModItems or ModBlocks
 * lookup inside it run only when Forge registers the tab, not when this class loads. register must
 * be called with the mod event bus during setup for the deferred entry to be registered.
 * BEASTBOUNDS_TAB can only be resolved after that.
 */
package com.quasalio.beastbounds.item;

import com.quasalio.beastbounds.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "beastbounds");

    /**
     * Registered under the id beastbounds_tab. The icon supplier builds an ItemStack of
     * FROZEN_CORE each time it is called, and the title is built from the key string
     * creativetab.beastbounds_tab.
     */
    public static final RegistryObject<CreativeModeTab> BEASTBOUNDS_TAB = CREATIVE_MODE_TABS.register("beastbounds_tab", () ->
            CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.FROZEN_CORE.get()))
                    .m_257941_(Component.m_237115_("creativetab.beastbounds_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries go to pOutput in source order: seven weapons and arrows, then
                        // eight material drops, then the ANGLER_BULB block, then three armor sets
                        // each from helmet to boots, then one spawn egg per mob. pParameters is
                        // not used.
                        pOutput.m_246326_(ModItems.FROSTBITE_ARM.get());
                        pOutput.m_246326_(ModItems.SOULFIRE_SWORD.get());
                        pOutput.m_246326_(ModItems.CURSED_DAGGER.get());
                        pOutput.m_246326_(ModItems.FUME_WAND.get());
                        pOutput.m_246326_(ModItems.FROSTBITE_ARROW.get());
                        pOutput.m_246326_(ModItems.SOULFIRE_ARROW.get());
                        pOutput.m_246326_(ModItems.FUME_ARROW.get());

                        pOutput.m_246326_(ModItems.FROZEN_CORE.get());
                        pOutput.m_246326_(ModItems.MOSSY_SHELL.get());
                        pOutput.m_246326_(ModItems.PETRIFIED_WING.get());
                        pOutput.m_246326_(ModItems.CREEPING_VINES.get());
                        pOutput.m_246326_(ModItems.CURSED_RELIC.get());
                        pOutput.m_246326_(ModItems.SOUL_EMBER.get());
                        pOutput.m_246326_(ModItems.FUME_GEM.get());
                        pOutput.m_246326_(ModItems.ANGLER_BULB_SHARD.get());

                        // This is the only entry taken from ModBlocks rather than ModItems, and it
                        // passes the block object itself.
                        pOutput.m_246326_(ModBlocks.ANGLER_BULB.get());

                        // Each armor set is listed helmet, chestplate, leggings, boots, matching
                        // the materials MOSSBACK_SHELL, CREEPING_VINE and PETRIFIED_WING.
                        pOutput.m_246326_(ModItems.MOSSBACK_HELMET.get());
                        pOutput.m_246326_(ModItems.MOSSBACK_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.MOSSBACK_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.MOSSBACK_BOOTS.get());

                        pOutput.m_246326_(ModItems.CREEPING_HELMET.get());
                        pOutput.m_246326_(ModItems.CREEPING_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.CREEPING_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.CREEPING_BOOTS.get());

                        pOutput.m_246326_(ModItems.PETRIFIED_HELMET.get());
                        pOutput.m_246326_(ModItems.PETRIFIED_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.PETRIFIED_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.PETRIFIED_BOOTS.get());

                        // The eleven spawn eggs follow the same mob order as the attribute and
                        // spawn placement registrations in ModEventBusEvents.
                        pOutput.m_246326_(ModItems.SHADOW_STALKER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.BLAZELING_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.FROST_REVENANT_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.MOSSBACK_TURTLE_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.GHOUL_MINER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.GARGOYLE_SENTINEL_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.ROOT_CREEPER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.HOLLOW_HUSK_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.FUME_STALKER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.DEEP_SEA_ANGLER_SPAWN_EGG.get());
                        pOutput.m_246326_(ModItems.EMBERHOUND_SPAWN_EGG.get());
                    })
                    .m_257652_());


    /**
     * Attaches the DeferredRegister to the given bus. Without this call the tab is never
     * registered and BEASTBOUNDS_TAB holds no value.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
