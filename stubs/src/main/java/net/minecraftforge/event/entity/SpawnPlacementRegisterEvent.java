// Stand-in for the loader's SpawnPlacementRegisterEvent: sets a type's spawn rule, joined with any earlier rule as the operation says.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> earlier = SpawnPlacements.predicate(type);
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        if (earlier != null && operation == Operation.OR) {
            rule = (t, level, spawnType, pos, random) -> earlier.test(t, level, spawnType, pos, random)
                    || predicate.test(t, level, spawnType, pos, random);
        } else if (earlier != null && operation == Operation.AND) {
            rule = (t, level, spawnType, pos, random) -> earlier.test(t, level, spawnType, pos, random)
                    && predicate.test(t, level, spawnType, pos, random);
        }
        SpawnPlacements.put(type, placement, heightmap, rule);
    }

    public enum Operation {
        /** Either the earlier rule or this one lets the mob spawn. */
        OR,
        /** Both must. */
        AND,
        /** Only this one counts. */
        REPLACE
    }
}
