/*
 * Supplies per-entity data for the mod's eleven custom mobs during setup. The class annotation
 * subscribes its static handlers to the mod event bus, so Forge calls each handler when the
 * matching event fires; this code never calls them itself. registerAttributes pairs every entity
 * type from ModEntities with the value built from that entity class's createAttributes.
 * registerSpawnPlacements gives each type a placement kind, a heightmap and the class's canSpawn
 * test. Entity types are read through .get() inside the handlers, so ModEntities must already be
 * registered by the time these events fire.
 */
package com.quasalio.beastbounds.events;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.BlazelingEntity;
import com.quasalio.beastbounds.entities.custom.DeepSeaAnglerEntity;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;
import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;
import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;
import com.quasalio.beastbounds.entities.custom.HollowHuskEntity;
import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "beastbounds", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The same two steps repeat for each mob: call createAttributes on the entity class, apply
        // m_22265_ to its result, and pass that with the registered type from ModEntities.
        event.put(ModEntities.SHADOW_STALKER.get(),
                ShadowStalkerEntity.createAttributes().m_22265_());
        event.put(ModEntities.BLAZELING.get(),
                BlazelingEntity.createAttributes().m_22265_());
        event.put(ModEntities.FROST_REVENANT.get(),
                FrostRevenantEntity.createAttributes().m_22265_());
        event.put(ModEntities.MOSSBACK_TURTLE.get(),
                MossbackTurtleEntity.createAttributes().m_22265_());
        event.put(ModEntities.GHOUL_MINER.get(),
                GhoulMinerEntity.createAttributes().m_22265_());
        event.put(ModEntities.GARGOYLE_SENTINEL.get(),
                GargoyleSentinelEntity.createAttributes().m_22265_());
        event.put(ModEntities.ROOT_CREEPER.get(),
                RootCreeperEntity.createAttributes().m_22265_());
        event.put(ModEntities.HOLLOW_HUSK.get(),
                HollowHuskEntity.createAttributes().m_22265_());
        event.put(ModEntities.FUME_STALKER.get(),
                FumeStalkerEntity.createAttributes().m_22265_());
        event.put(ModEntities.DEEP_SEA_ANGLER.get(),
                DeepSeaAnglerEntity.createAttributes().m_22265_());
        event.put(ModEntities.EMBERHOUND.get(),
                EmberhoundEntity.createAttributes().m_22265_());
    }

    /**
     * The Operation argument decides how each predicate relates to one registered earlier for the
     * same type. OR keeps an existing predicate and allows a spawn when either one passes, while
     * REPLACE discards any earlier predicate. Six types here use OR and five use REPLACE.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Every land mob uses ON_GROUND with MOTION_BLOCKING_NO_LEAVES, a heightmap that measures
        // surface height while skipping leaf blocks.
        event.register(ModEntities.SHADOW_STALKER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ShadowStalkerEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);

        event.register(ModEntities.BLAZELING.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlazelingEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);

        event.register(ModEntities.FROST_REVENANT.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                FrostRevenantEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);

        event.register(ModEntities.MOSSBACK_TURTLE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MossbackTurtleEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);

        event.register(ModEntities.GHOUL_MINER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GhoulMinerEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);

        // These replace any previously registered spawn rules
        event.register(ModEntities.GARGOYLE_SENTINEL.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GargoyleSentinelEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // From GARGOYLE_SENTINEL through DEEP_SEA_ANGLER, each type uses REPLACE, so only its own
        // canSpawn decides.
        event.register(ModEntities.ROOT_CREEPER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                RootCreeperEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.HOLLOW_HUSK.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                HollowHuskEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(ModEntities.FUME_STALKER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                FumeStalkerEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // Deep Sea Angler — swimming underwater mob
        event.register(ModEntities.DEEP_SEA_ANGLER.get(),
                SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                DeepSeaAnglerEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // EMBERHOUND is the only type after the REPLACE group that goes back to OR.
        event.register(ModEntities.EMBERHOUND.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                EmberhoundEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.OR);
    }
}
