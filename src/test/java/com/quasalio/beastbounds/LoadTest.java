/*
 * Loads the mod once as a dedicated server and checks what the load leaves behind. This covers the
 * counts of registry entries under the beastbounds namespace, entity attributes and spawn
 * placements, and the creative tab's contents, icon and translation key. It also covers the angler
 * bulb's block and item pairing, and the errors raised for duplicate names and for a type without
 * attributes. load() first proves that a registry object cannot be read before registration, then
 * loads, so every test works on the registered state. ours and item read values back from the
 * Forge registries by namespace and name.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.block.ModBlocks;
import com.quasalio.beastbounds.block.custom.AnglerBulbBlock;
import com.quasalio.beastbounds.effects.ModEffects;
import com.quasalio.beastbounds.effects.custom.RootedEffect;
import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.item.ModCreativeModeTabs;
import com.quasalio.beastbounds.item.ModItems;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The host loads the mod as a dedicated server. */
class LoadTest {
    @BeforeAll
    static void load() {
        // Must come before ModLoader.load: once the mod is loaded the dagger resolves, and the
        // unregistered case could no longer be shown.
        assertThrows(NullPointerException.class, ModItems.CURSED_DAGGER::get, "get() before registration");
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    private static long ours(IForgeRegistry<?> registry) {
        // Counts only keys whose namespace is beastbounds, so entries from the base game never add
        // to the totals.
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("beastbounds")).count();
    }

    private static Item item(String name) {
        // Looks an item up by its registered path, matching the names in the tab order list.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("beastbounds", name));
    }

    @Test
    void loadRegistersEverythingUnderTheNamespace() {
        // The 14 entity types are the 11 creatures that have spawn eggs in the tab plus the three
        // arrows; the 39 items are exactly the 39 names the tab lists.
        assertEquals(14, ours(ForgeRegistries.ENTITY_TYPES));
        assertEquals(39, ours(ForgeRegistries.ITEMS));
        assertEquals(1, ours(ForgeRegistries.BLOCKS));
        assertInstanceOf(RootedEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("beastbounds", "rooted")));
        assertSame(ModEffects.ROOTED.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("beastbounds", "rooted")));
        assertSame(ModCreativeModeTabs.BEASTBOUNDS_TAB.get(),
                ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("beastbounds", "beastbounds_tab")));

        List<EntityType<?>> types = ModEntities.ENTITY_TYPES.getEntries().stream().<EntityType<?>>map(o -> o.get()).toList();
        // Of the 14 types, 11 have default attributes and 11 have spawn placements; the angler's
        // placement must be IN_WATER.
        assertEquals(11, types.stream().filter(DefaultAttributes::has).count());
        assertEquals(11, types.stream().filter(t -> SpawnPlacements.placementType(t) != null).count());
        assertEquals(SpawnPlacements.Type.IN_WATER, SpawnPlacements.placementType(ModEntities.DEEP_SEA_ANGLER.get()));
        // Both maps stay empty because the load ran as a dedicated server.
        assertTrue(EntityRenderers.PROVIDERS.isEmpty() && EntityRenderers.LAYERS.isEmpty(), "client subscribers skipped on a server");
    }

    @Test
    void errorPathsTheCodeNames() {
        // Registering a name already taken, whether for an item or an entity type, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ModItems.ITEMS.register("cursed_dagger", () -> new Item(new Item.Properties())));
        assertThrows(IllegalArgumentException.class, () -> ModEntities.ENTITY_TYPES.register("root_creeper", ModEntities.ROOT_CREEPER::get));
        // A type that is never registered and so has no default attributes; creating an instance
        // of it on a level throws IllegalStateException.
        EntityType<ShadowStalkerEntity> noAttributes =
                EntityType.Builder.m_20704_(ShadowStalkerEntity::new, MobCategory.MONSTER).m_20712_("beastbounds:unregistered");
        assertThrows(IllegalStateException.class, () -> noAttributes.m_20615_(TestWorld.level()));
    }

    @Test
    void creativeTabListsItsEntriesInOrder() throws IOException {
        CreativeModeTab tab = ModCreativeModeTabs.BEASTBOUNDS_TAB.get();
        List<String> order = List.of("frostbite_arm", "soulfire_sword", "cursed_dagger", "fume_wand", "frostbite_arrow",
                "soulfire_arrow", "fume_arrow", "frozen_core", "mossy_shell", "petrified_wing", "creeping_vines", "cursed_relic",
                "soul_ember", "fume_gem", "angler_bulb_shard", "angler_bulb", "mossback_helmet", "mossback_chestplate",
                "mossback_leggings", "mossback_boots", "creeping_helmet", "creeping_chestplate", "creeping_leggings",
                "creeping_boots", "petrified_helmet", "petrified_chestplate", "petrified_leggings", "petrified_boots",
                "shadow_stalker_spawn_egg", "blazeling_spawn_egg", "frost_revenant_spawn_egg", "mossback_turtle_spawn_egg",
                "ghoul_miner_spawn_egg", "gargoyle_sentinel_spawn_egg", "root_creeper_spawn_egg", "hollow_husk_spawn_egg",
                "fume_stalker_spawn_egg", "deep_sea_angler_spawn_egg", "emberhound_spawn_egg");
        // Compares item by item, so a missing, extra or reordered entry fails the test; the frozen
        // core must also be the tab's icon.
        assertEquals(order.stream().map(LoadTest::item).toList(), tab.buildContents().stream().map(ItemStack::m_41720_).toList());
        assertSame(ModItems.FROZEN_CORE.get(), tab.getIconItem().m_41720_());

        String key = tab.getDisplayName().getKey();
        assertEquals("creativetab.beastbounds_tab", key);
        // The key must appear quoted in the English lang file, as a JSON key such as
        // "creativetab.beastbounds_tab"; try-with-resources closes the stream.
        try (InputStream lang = getClass().getResourceAsStream("/assets/beastbounds/lang/en_us.json")) {
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + key + "\""));
        }
    }

    @Test
    void anglerBulbIsABlockWithItsItemInTheTab() {
        assertInstanceOf(AnglerBulbBlock.class, ModBlocks.ANGLER_BULB.get());
        assertSame(ModBlocks.ANGLER_BULB.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("beastbounds", "angler_bulb")));
        // The item registered as angler_bulb must be a BlockItem wrapping the same block, and
        // m_5456_ on the block must return that same item, so the pairing holds in both
        // directions.
        BlockItem item = assertInstanceOf(BlockItem.class, item("angler_bulb"));
        assertSame(ModBlocks.ANGLER_BULB.get(), item.getBlock());
        assertSame(item, ModBlocks.ANGLER_BULB.get().m_5456_());
        // Identity comparison against the tab's built stacks confirms that the block item is among
        // the 39 entries.
        assertTrue(ModCreativeModeTabs.BEASTBOUNDS_TAB.get().buildContents().stream().anyMatch(s -> s.m_41720_() == item));
    }
}
