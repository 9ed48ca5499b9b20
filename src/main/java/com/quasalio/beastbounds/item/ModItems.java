/*
 * Declares the mod's items as entries of one Forge DeferredRegister under the "beastbounds"
 * namespace. The entries cover custom melee and arrow items, plain ingredient items, three
 * four-piece armour sets and spawn eggs for entities from ModEntities. Each field holds a
 * RegistryObject whose supplier Forge runs only when the item registry event fires, so no item is
 * built when this class loads. register(IEventBus) attaches ITEMS to the mod event bus and must
 * run before that event. A field's get() has a value only after registration has happened.
 */
package com.quasalio.beastbounds.item;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.item.custom.CursedDaggerItem;
import com.quasalio.beastbounds.item.custom.FrostbiteArmItem;
import com.quasalio.beastbounds.item.custom.FrostbiteArrowItem;
import com.quasalio.beastbounds.item.custom.FumeArrowItem;
import com.quasalio.beastbounds.item.custom.FumeWandItem;
import com.quasalio.beastbounds.item.custom.ModArmorItem;
import com.quasalio.beastbounds.item.custom.SoulfireArrowItem;
import com.quasalio.beastbounds.item.custom.SoulfireSwordItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every field below is added to this single register. Each name becomes a beastbounds:<name>
     * id, so names must be unique, lowercase resource paths. Java runs these static initialisers
     * top to bottom, so all entries exist in ITEMS before register() can hand them to the bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "beastbounds");

    /**
     * Each supplier creates its own Item.Properties, so chained calls such as m_41499_(250) and
     * m_41503_(250) apply only to this entry. The same pair with 250 recurs on the soulfire sword,
     * frostbite arm and fume wand.
     */
    public static final RegistryObject<Item> CURSED_DAGGER = ITEMS.register("cursed_dagger",
            () -> new CursedDaggerItem(new Item.Properties().m_41499_(250).m_41503_(250)));

    /**
     * These are the dagger's properties plus m_41486_(). Only the soulfire arrow and the soul
     * ember share that call.
     */
    public static final RegistryObject<Item> SOULFIRE_SWORD = ITEMS.register("soulfire_sword",
            () -> new SoulfireSwordItem(new Item.Properties().m_41499_(250).m_41503_(250).m_41486_()));

    /**
     * Each of the three arrow entries is an ArrowItem subclass whose m_6394_ override builds its
     * own projectile type from ModEntities.
     */
    public static final RegistryObject<Item> SOULFIRE_ARROW = ITEMS.register("soulfire_arrow",
            () -> new SoulfireArrowItem(new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> FROSTBITE_ARROW = ITEMS.register("frostbite_arrow",
            () -> new FrostbiteArrowItem(new Item.Properties()));

    public static final RegistryObject<Item> FUME_ARROW = ITEMS.register("fume_arrow",
            () -> new FumeArrowItem(new Item.Properties()));

    /**
     * The frostbite arm and fume wand reuse the dagger's m_41499_(250).m_41503_(250) chain without
     * m_41486_().
     */
    public static final RegistryObject<Item> FROSTBITE_ARM = ITEMS.register("frostbite_arm",
            () -> new FrostbiteArmItem(new Item.Properties().m_41499_(250).m_41503_(250)));

    public static final RegistryObject<Item> FUME_WAND = ITEMS.register("fume_wand",
            () -> new FumeWandItem(new Item.Properties().m_41499_(250).m_41503_(250)));

    /**
     * Plain Item entries with no custom class. They differ mainly in the number passed to
     * m_41487_: 16 here, 32 for the petrified wing and 64 for the rest. The soul ember also gets
     * m_41486_().
     */
    public static final RegistryObject<Item> MOSSY_SHELL = ITEMS.register("mossy_shell",
            () -> new Item(new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> SOUL_EMBER = ITEMS.register("soul_ember",
            () -> new Item(new Item.Properties().m_41487_(64).m_41486_()));

    public static final RegistryObject<Item> FROZEN_CORE = ITEMS.register("frozen_core",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> CREEPING_VINES = ITEMS.register("creeping_vines",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> PETRIFIED_WING = ITEMS.register("petrified_wing",
            () -> new Item(new Item.Properties().m_41487_(32)));

    public static final RegistryObject<Item> CURSED_RELIC = ITEMS.register("cursed_relic",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> FUME_GEM = ITEMS.register("fume_gem",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> ANGLER_BULB_SHARD = ITEMS.register("angler_bulb_shard",
            () -> new Item(new Item.Properties().m_41487_(64)));

    /**
     * Armour comes in sets of four: helmet, chestplate, leggings and boots. Each set shares one
     * ModArmorMaterials constant. ArmorItem.Type picks the equipment slot each piece goes in, so a
     * set needs one entry per type.
     */
    public static final RegistryObject<Item> MOSSBACK_HELMET = ITEMS.register("mossback_helmet",
            () -> new ModArmorItem(ModArmorMaterials.MOSSBACK_SHELL, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> MOSSBACK_CHESTPLATE = ITEMS.register("mossback_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.MOSSBACK_SHELL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> MOSSBACK_LEGGINGS = ITEMS.register("mossback_leggings",
            () -> new ModArmorItem(ModArmorMaterials.MOSSBACK_SHELL, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> MOSSBACK_BOOTS = ITEMS.register("mossback_boots",
            () -> new ModArmorItem(ModArmorMaterials.MOSSBACK_SHELL, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Second set, all four pieces built on CREEPING_VINE.
     */
    public static final RegistryObject<Item> CREEPING_HELMET = ITEMS.register("creeping_helmet",
            () -> new ModArmorItem(ModArmorMaterials.CREEPING_VINE, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> CREEPING_CHESTPLATE = ITEMS.register("creeping_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.CREEPING_VINE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> CREEPING_LEGGINGS = ITEMS.register("creeping_leggings",
            () -> new ModArmorItem(ModArmorMaterials.CREEPING_VINE, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> CREEPING_BOOTS = ITEMS.register("creeping_boots",
            () -> new ModArmorItem(ModArmorMaterials.CREEPING_VINE, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Third set, all four pieces built on PETRIFIED_WING.
     */
    public static final RegistryObject<Item> PETRIFIED_HELMET = ITEMS.register("petrified_helmet",
            () -> new ModArmorItem(ModArmorMaterials.PETRIFIED_WING, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> PETRIFIED_CHESTPLATE = ITEMS.register("petrified_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.PETRIFIED_WING, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> PETRIFIED_LEGGINGS = ITEMS.register("petrified_leggings",
            () -> new ModArmorItem(ModArmorMaterials.PETRIFIED_WING, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> PETRIFIED_BOOTS = ITEMS.register("petrified_boots",
            () -> new ModArmorItem(ModArmorMaterials.PETRIFIED_WING, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes the RegistryObject itself as a supplier instead of calling get(),
     * because the entity type may not be registered yet when this item supplier runs. The two ints
     * are the egg's base and spot colours as RGB values.
     */
    public static final RegistryObject<Item> SHADOW_STALKER_SPAWN_EGG = ITEMS.register("shadow_stalker_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SHADOW_STALKER,0x3C2727, 0x969696, new Item.Properties() ));

    public static final RegistryObject<Item> BLAZELING_SPAWN_EGG = ITEMS.register("blazeling_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BLAZELING, 0xCDF1, 0x79EA, new Item.Properties()));

    public static final RegistryObject<Item> FROST_REVENANT_SPAWN_EGG = ITEMS.register("frost_revenant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.FROST_REVENANT, 0x91FEFE, 0xFEFEFE, new Item.Properties()));

    public static final RegistryObject<Item> MOSSBACK_TURTLE_SPAWN_EGG = ITEMS.register("mossback_turtle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MOSSBACK_TURTLE, 0x48803F, 0x3B8B2E, new Item.Properties()));

    public static final RegistryObject<Item> GHOUL_MINER_SPAWN_EGG = ITEMS.register("ghoul_miner_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GHOUL_MINER, 0xBE8862, 0xC80505, new Item.Properties()));

    public static final RegistryObject<Item> GARGOYLE_SENTINEL_SPAWN_EGG = ITEMS.register("gargoyle_sentinel_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GARGOYLE_SENTINEL, 0x505050, 0x373737, new Item.Properties()));

    public static final RegistryObject<Item> ROOT_CREEPER_SPAWN_EGG = ITEMS.register("root_creeper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ROOT_CREEPER, 0x9FC12B, 0x643212, new Item.Properties()));

    public static final RegistryObject<Item> HOLLOW_HUSK_SPAWN_EGG = ITEMS.register("hollow_husk_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.HOLLOW_HUSK, 0xC95FDC, 0x5F2B86, new Item.Properties()));

    public static final RegistryObject<Item> FUME_STALKER_SPAWN_EGG = ITEMS.register("fume_stalker_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.FUME_STALKER, 0x3E3E3E, 0x171717, new Item.Properties()));

    public static final RegistryObject<Item> DEEP_SEA_ANGLER_SPAWN_EGG = ITEMS.register("deep_sea_angler_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.DEEP_SEA_ANGLER, 0x7C6C56, 0x5D3434, new Item.Properties()));

    public static final RegistryObject<Item> EMBERHOUND_SPAWN_EGG = ITEMS.register("emberhound_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.EMBERHOUND, 0xFF0000, 0xA71717, new Item.Properties()));

    /**
     * Call this with the mod event bus during mod construction. DeferredRegister then listens for
     * the item registry event itself, and without this call none of the fields above ever receives
     * a value.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
