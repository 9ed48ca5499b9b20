// Stand-in for the game's SpawnPlacements: the spawn rule of each type, and the check made before a natural spawn.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    private SpawnPlacements() {
    }

    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public static <T extends Entity> void put(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        DATA.put(type, new Data(placement, heightmap, predicate));
    }

    /** The rule now in force for a type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> SpawnPredicate<T> predicate(EntityType<T> type) {
        Data data = DATA.get(type);
        return data == null ? null : (SpawnPredicate<T>) data.predicate();
    }

    public static Type placementType(EntityType<?> type) {
        Data data = DATA.get(type);
        return data == null ? null : data.placement();
    }

    /** The host asks this before a natural spawn; a type with no rule may spawn. */
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType,
                                                             BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = predicate(type);
        return predicate == null || predicate.test(type, level, spawnType, pos, random);
    }

    public enum Type {
        ON_GROUND, IN_WATER
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
