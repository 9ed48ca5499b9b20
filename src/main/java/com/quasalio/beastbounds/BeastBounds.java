package com.quasalio.beastbounds;

import com.quasalio.beastbounds.block.ModBlocks;
import com.quasalio.beastbounds.effects.ModEffects;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.item.ModCreativeModeTabs;
import com.quasalio.beastbounds.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's main class, which the loader builds once; it hands the mod bus to each register.
 */
@Mod("beastbounds")
public class BeastBounds {
    public BeastBounds() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
