// Stand-in for the game's Level: blocks, light, day and night, the entities in it, and a record of the sounds, particles, entity events and drops it was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    /** How much of the sky's light night takes away. */
    private static final int NIGHT_DARKENING = 11;
    /** Whether this is the client's copy of the level. */
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create(0);
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private int skyLight = 15;
    private boolean day = true;
    private boolean raining;

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public record PlayedSound(SoundEvent sound, BlockPos pos, SoundSource source, float volume, float pitch) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    // The host's own handles on the level.

    public void setDay(boolean day) {
        this.day = day;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public boolean isRaining() {
        return raining;
    }

    public void setSkyLight(int skyLight) {
        this.skyLight = skyLight;
    }

    public void setBlockLight(BlockPos pos, int light) {
        blockLight.put(pos.immutable(), light);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    public List<Player> players() {
        return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
    }

    /** Ticks every entity still in the level, then lets the removed ones go. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    // What the mod asks of the level.

    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean m_46461_() {
        return day;
    }

    public boolean m_46462_() {
        return !day;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.immutable(), state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).getBlock() == Blocks.AIR;
    }

    /** The position just above the highest solid block of the column, or the column's foot where it has none. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int top = blocks.entrySet().stream()
                .filter(e -> e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_())
                .filter(e -> e.getValue().m_60804_(this, e.getKey()))
                .mapToInt(e -> e.getKey().m_123342_() + 1).max().orElse(-64);
        return new BlockPos(pos.m_123341_(), top, pos.m_123343_());
    }

    /** The height of the floor at a position: 1 inside a solid block, 0 on one, none over air. */
    public double m_45573_(BlockPos pos) {
        if (m_8055_(pos).m_60804_(this, pos)) {
            return 1.0;
        }
        return m_8055_(pos.m_7495_()).m_60804_(this, pos.m_7495_()) ? 0.0 : Double.NEGATIVE_INFINITY;
    }

    @Override
    public int m_45517_(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.SKY ? skyLight : blockLight.getOrDefault(pos, 0);
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarkening) {
        return Math.max(m_45517_(LightLayer.BLOCK, pos), m_45517_(LightLayer.SKY, pos) - skyDarkening);
    }

    /** The brightness at a position with the sky as dark as the time of day makes it. */
    public int m_46803_(BlockPos pos) {
        return m_45524_(pos, day ? 0 : NIGHT_DARKENING);
    }

    /** The nearest player to the entity within the distance; a negative distance has no limit. */
    public Player m_45930_(Entity entity, double distance) {
        return players().stream()
                .filter(p -> p != entity && (distance < 0 || p.m_20280_(entity) <= distance * distance))
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box))
                .map(type::cast).toList();
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pos, source, volume, pitch));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }
}
