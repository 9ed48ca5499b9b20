// Stand-in for the loader's ForgeRegistries: the registries the mod names; blocks come first, so block items can see their blocks.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    private ForgeRegistries() {
    }

    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(ResourceKey.registry("block"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(ResourceKey.registry("item"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(ResourceKey.registry("mob_effect"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(ResourceKey.registry("entity_type"));
}
