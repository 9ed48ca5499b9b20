// Stand-in for the game's SynchedEntityData: an entity's keyed values; a key must be defined before it is read or set.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    /**
     * One counter for all classes here; the game counts ids per class, following its parent's, and
     * caps them.
     */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.id())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id());
        }
        values.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return (T) values.get(defined(key));
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        values.put(defined(key), value);
    }

    private int defined(EntityDataAccessor<?> key) {
        if (!values.containsKey(key.id())) {
            throw new IllegalStateException("Synched value " + key.id() + " was never defined");
        }
        return key.id();
    }
}
