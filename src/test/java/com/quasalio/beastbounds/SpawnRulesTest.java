/*
 * Asks the placement registry whether each mod mob may spawn naturally at a spot in small
 * TestWorld levels, which have a grass floor at y 63 and are at night unless set to day. The first
 * test moves each rule across its limit by changing light, time, the block at the spot or the
 * blocks below. The second puts always-true REPLACE rules ahead of the mod's registration.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.entities.ModEntities;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;
import com.quasalio.beastbounds.events.ModEventBusEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The host asks the spawn-placement registry before a natural spawn. */
class SpawnRulesTest {
    /**
     * One block above the floor, so grass lies directly under it.
     */
    private static final BlockPos SPOT = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        TestWorld.load();
    }

    /**
     * Goes through the registry, so the result is whatever rule is registered for the type. The
     * cast means only a server level may be passed.
     */
    private static <T extends Entity> boolean mayPlace(RegistryObject<EntityType<T>> type, Level level, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type.get(), (ServerLevelAccessor) level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }

    @Test
    void eachMobsOwnRule() {
        ServerLevel night = TestWorld.level();
        assertTrue(mayPlace(ModEntities.SHADOW_STALKER, night, SPOT));
        // Block light 4 refuses the stalker and 3 allows it, so its limit lies between them.
        night.setBlockLight(SPOT, 4);
        assertFalse(mayPlace(ModEntities.SHADOW_STALKER, night, SPOT), "block light 4");
        night.setBlockLight(SPOT, 3);
        assertTrue(mayPlace(ModEntities.SHADOW_STALKER, night, SPOT));
        ServerLevel day = TestWorld.level();
        day.setDay(true);
        assertFalse(mayPlace(ModEntities.SHADOW_STALKER, day, SPOT));
        // This Level is not a ServerLevel and cannot pass mayPlace's cast, so the stalker's check
        // is called directly. Even at night on grass it must refuse.
        Level client = new Level(true);
        client.setDay(false);
        client.m_7731_(SPOT.m_7495_(), Blocks.GRASS_BLOCK.m_49966_(), 3);
        assertFalse(ShadowStalkerEntity.canSpawn(ModEntities.SHADOW_STALKER.get(), client, MobSpawnType.NATURAL, SPOT, client.f_46441_),
                "not a server level");

        // With blocks set at y 56 and 57, deep under the floor, the miner is allowed at 57 but
        // refused at 58.
        night.m_7731_(new BlockPos(0, 56, 0), Blocks.f_50069_.m_49966_(), 3);
        night.m_7731_(new BlockPos(0, 57, 0), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(mayPlace(ModEntities.GHOUL_MINER, night, new BlockPos(0, 57, 0)));
        assertFalse(mayPlace(ModEntities.GHOUL_MINER, night, new BlockPos(0, 58, 0)));

        assertTrue(mayPlace(ModEntities.GARGOYLE_SENTINEL, night, SPOT));
        // Two blocks up there is air below, so the sentinel is refused. A level with sky light 0
        // refuses it even on the floor.
        assertFalse(mayPlace(ModEntities.GARGOYLE_SENTINEL, night, SPOT.m_7918_(0, 2, 0)), "nothing solid below");
        ServerLevel dark = TestWorld.level();
        dark.setSkyLight(0);
        assertFalse(mayPlace(ModEntities.GARGOYLE_SENTINEL, dark, SPOT), "no light at all");

        assertTrue(mayPlace(ModEntities.HOLLOW_HUSK, night, SPOT));
        assertFalse(mayPlace(ModEntities.HOLLOW_HUSK, day, SPOT));

        assertTrue(mayPlace(ModEntities.EMBERHOUND, night, SPOT));
        assertFalse(mayPlace(ModEntities.EMBERHOUND, night, SPOT.m_7918_(0, 2, 0)), "air below");

        // The angler is refused on the dry spot until SPOT itself holds water; this changes night,
        // so it runs last.
        assertFalse(mayPlace(ModEntities.DEEP_SEA_ANGLER, night, SPOT));
        night.m_7731_(SPOT, Blocks.WATER.m_49966_(), 3);
        assertTrue(mayPlace(ModEntities.DEEP_SEA_ANGLER, night, SPOT));
    }

    @Test
    void orKeepsAnEarlierRuleAndReplaceDropsIt() {
        // Always-true REPLACE rules go in first, then the mod registers on the same event. The
        // asserts expect the stalker's rule to be ORed with the earlier one and the sentinel's to
        // replace it.
        SpawnPlacementRegisterEvent event = new SpawnPlacementRegisterEvent();
        event.register(ModEntities.SHADOW_STALKER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.GARGOYLE_SENTINEL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true, SpawnPlacementRegisterEvent.Operation.REPLACE);
        ModEventBusEvents.registerSpawnPlacements(event);

        ServerLevel day = TestWorld.level();
        day.setDay(true);
        assertTrue(mayPlace(ModEntities.SHADOW_STALKER, day, SPOT), "the earlier rule still lets it spawn");
        // Here the sentinel's own rule fails, where the dropped always-true rule would have
        // passed.
        assertFalse(mayPlace(ModEntities.GARGOYLE_SENTINEL, day, SPOT.m_7918_(0, 2, 0)), "only the sentinel's own rule counts");
    }
}
