package com.quasalio.beastbounds.block;

import com.quasalio.beastbounds.block.custom.AnglerBulbBlock;
import com.quasalio.beastbounds.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "beastbounds");

    /**
     * The id becomes beastbounds:angler_bulb, and its block item takes the same name in ModItems.
     */
    public static final RegistryObject<Block> ANGLER_BULB = registerBlock("angler_bulb",
            () -> new AnglerBulbBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Registers the block and, under the same name in ModItems.ITEMS, the item that places it.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
