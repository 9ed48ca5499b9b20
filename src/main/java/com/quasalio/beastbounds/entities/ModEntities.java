/*
 * Registers fourteen entity types through one DeferredRegister under the beastbounds namespace.
 * Three are arrows in MISC, nine are MONSTER and two are CREATURE. Each entry hands the register a
 * lambda, so its EntityType builder runs when the registry is filled rather than when this class
 * loads. None of the RegistryObject fields resolve until register has attached ENTITY_TYPES to an
 * event bus. The entries differ in constructor, category and two size numbers, and the arrows make
 * two extra builder calls. The final builder string is the bare name for arrows but the
 * beastbounds-prefixed name for beasts.
 */
package com.quasalio.beastbounds.entities;

import com.quasalio.beastbounds.entities.custom.BlazelingEntity;
import com.quasalio.beastbounds.entities.custom.DeepSeaAnglerEntity;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;
import com.quasalio.beastbounds.entities.custom.FrostbiteArrowEntity;
import com.quasalio.beastbounds.entities.custom.FumeArrowEntity;
import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;
import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;
import com.quasalio.beastbounds.entities.custom.HollowHuskEntity;
import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.entities.custom.SoulfireArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * ModEntities handles entity registration for the mod.
 * It includes arrow and beast entities.
 */
public class ModEntities {

    /**
     * Every entry below is added to this register. Its registry name becomes beastbounds plus the
     * first argument, for example beastbounds:root_creeper.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "beastbounds");

    // Arrow entities
    public static final RegistryObject<EntityType<SoulfireArrowEntity>> SOULFIRE_ARROW =
            ENTITY_TYPES.register("soulfire_arrow",
                    () -> EntityType.Builder.m_20704_(SoulfireArrowEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)  // Arrow size
                            .m_20702_(4)           // Tracking range
                            .m_20717_(20)          // Update frequency
                            .m_20712_("soulfire_arrow"));

    /**
     * Uses the same builder settings as SOULFIRE_ARROW; only the constructor and the two name
     * strings change.
     */
    public static final RegistryObject<EntityType<FrostbiteArrowEntity>> FROSTBITE_ARROW =
            ENTITY_TYPES.register("frostbite_arrow",
                    () -> EntityType.Builder.m_20704_(FrostbiteArrowEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("frostbite_arrow"));

    /**
     * The third arrow, with builder settings identical to the other two.
     */
    public static final RegistryObject<EntityType<FumeArrowEntity>> FUME_ARROW =
            ENTITY_TYPES.register("fume_arrow",
                    () -> EntityType.Builder.m_20704_(FumeArrowEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("fume_arrow"));

    // Beast entities
    public static final RegistryObject<EntityType<ShadowStalkerEntity>> SHADOW_STALKER =
            ENTITY_TYPES.register("shadow_stalker",
                    () -> EntityType.Builder.m_20704_(ShadowStalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)  // Hitbox size (width, height)
                            .m_20712_("beastbounds:shadow_stalker"));

    /**
     * Unlike the arrows, beast entries set no tracking range or update frequency, so the builder's
     * own values apply. Blazeling keeps the common 0.6 width but is only 0.8 tall.
     */
    public static final RegistryObject<EntityType<BlazelingEntity>> BLAZELING =
            ENTITY_TYPES.register("blazeling",
                    () -> EntityType.Builder.m_20704_(BlazelingEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 0.8F)
                            .m_20712_("beastbounds:blazeling"));

    /**
     * The largest box in the list, 3 wide and 5 tall, which is five times the common 0.6 width.
     */
    public static final RegistryObject<EntityType<FrostRevenantEntity>> FROST_REVENANT =
            ENTITY_TYPES.register("frost_revenant",
                    () -> EntityType.Builder.m_20704_(FrostRevenantEntity::new, MobCategory.MONSTER)
                            .m_20699_(3F, 5F)
                            .m_20712_("beastbounds:frost_revenant"));

    /**
     * Categorised as CREATURE rather than MONSTER; EMBERHOUND is the only other such entry. The
     * box is 3 wide but only 2 tall.
     */
    public static final RegistryObject<EntityType<MossbackTurtleEntity>> MOSSBACK_TURTLE =
            ENTITY_TYPES.register("mossback_turtle",
                    () -> EntityType.Builder.m_20704_(MossbackTurtleEntity::new, MobCategory.CREATURE)
                            .m_20699_(3f, 2f)
                            .m_20712_("beastbounds:mossback_turtle"));

    /**
     * Uses the 0.6 by 1.95 box that six of the beasts share.
     */
    public static final RegistryObject<EntityType<GhoulMinerEntity>> GHOUL_MINER =
            ENTITY_TYPES.register("ghoul_miner",
                    () -> EntityType.Builder.m_20704_(GhoulMinerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("beastbounds:ghoul_miner"));

    /**
     * Another entry on the shared 0.6 by 1.95 box, in MONSTER.
     */
    public static final RegistryObject<EntityType<GargoyleSentinelEntity>> GARGOYLE_SENTINEL =
            ENTITY_TYPES.register("gargoyle_sentinel",
                    () -> EntityType.Builder.m_20704_(GargoyleSentinelEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("beastbounds:gargoyle_sentinel"));

    /**
     * Its type argument, RootCreeperEntity, is the entity class that RootCreeperModel animates.
     */
    public static final RegistryObject<EntityType<RootCreeperEntity>> ROOT_CREEPER =
            ENTITY_TYPES.register("root_creeper",
                    () -> EntityType.Builder.m_20704_(RootCreeperEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("beastbounds:root_creeper"));

    /**
     * Same category and box as GHOUL_MINER; only the constructor and names differ.
     */
    public static final RegistryObject<EntityType<HollowHuskEntity>> HOLLOW_HUSK =
            ENTITY_TYPES.register("hollow_husk",
                    () -> EntityType.Builder.m_20704_(HollowHuskEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("beastbounds:hollow_husk"));

    /**
     * Same shared box again; this is the last of the six entries that use it.
     */
    public static final RegistryObject<EntityType<FumeStalkerEntity>> FUME_STALKER =
            ENTITY_TYPES.register("fume_stalker",
                    () -> EntityType.Builder.m_20704_(FumeStalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("beastbounds:fume_stalker"));

    /**
     * The smallest box in the list, 0.4 wide and 0.3 tall, yet still registered as MONSTER.
     */
    public static final RegistryObject<EntityType<DeepSeaAnglerEntity>> DEEP_SEA_ANGLER =
            ENTITY_TYPES.register("deep_sea_angler",
                    () -> EntityType.Builder.m_20704_(DeepSeaAnglerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.4F, 0.3F)  // Fish size (small)
                            .m_20712_("beastbounds:deep_sea_angler"));

    /**
     * The second CREATURE entry, at 2.5 wide and 2.7 tall.
     */
    public static final RegistryObject<EntityType<EmberhoundEntity>> EMBERHOUND =
            ENTITY_TYPES.register("emberhound",
                    () -> EntityType.Builder.m_20704_(EmberhoundEntity::new, MobCategory.CREATURE)
                            .m_20699_(2.5f, 2.7f)
                            .m_20712_("beastbounds:emberhound"));

    /**
     * Attaches ENTITY_TYPES to the given bus. Without this call, none of the fields above ever
     * holds a registered type.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
