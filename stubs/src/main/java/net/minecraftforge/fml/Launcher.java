// Stand-in for the game's start: loads the mod as a client, lists what it registered, runs a small level for 20 ticks and renders each mob once.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    private static final int TICKS = 20;

    private Launcher() {
    }

    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        String modId = ModLoader.modId();
        for (ResourceKey<?> key : ForgeRegistry.keys()) {
            List<String> ids = ForgeRegistry.of(castKey(key)).getKeys().stream()
                    .filter(id -> id.getNamespace().equals(modId)).map(Object::toString).toList();
            System.out.println(key + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        tabs.getKeys().forEach(id -> {
            List<String> entries = tabs.getValue(id).buildContents().stream()
                    .map(stack -> String.valueOf(idOf(ForgeRegistries.ITEMS, stack.m_41720_()))).toList();
            System.out.println("tab " + id + " (" + entries.size() + "): " + String.join(", ", entries));
        });

        ServerLevel level = new ServerLevel();
        level.setDay(false);
        for (int x = -4; x <= 30; x++) {
            for (int z = -4; z <= 8; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.m_49966_(), 3);
            }
        }
        Player player = EntityType.f_20532_.spawn(level, new BlockPos(0, 64, 0));
        List<LivingEntity> mobs = new ArrayList<>();
        for (var id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (DefaultAttributes.has(type)) {
                mobs.add((LivingEntity) type.spawn(level, new BlockPos(2 + 2 * mobs.size(), 64, 3)));
            }
        }
        for (int tick = 0; tick < TICKS; tick++) {
            level.tick();
        }
        System.out.println("after " + TICKS + " ticks, player health " + player.m_21223_() + ":");
        for (LivingEntity mob : mobs) {
            System.out.printf("  %s at %s health %.1f %s%n", idOf(ForgeRegistries.ENTITY_TYPES, mob.getType()), mob.m_20182_(), mob.m_21223_(),
                    mob.isRemoved() ? "removed" : "alive");
        }

        Level clientLevel = new Level(true);
        for (var id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            Entity entity = type.m_20615_(clientLevel);
            MultiBufferSource.Recording buffer = new MultiBufferSource.Recording();
            render(EntityRenderers.create(type), entity, buffer);
            System.out.printf("  render %s: texture %s, %d cubes%n", id,
                    buffer.draws().isEmpty() ? "none" : buffer.draws().get(0).type().texture(), buffer.cubes());
        }
    }

    /** The id the value is registered under, or null. */
    private static ResourceLocation idOf(IForgeRegistry<?> registry, Object value) {
        return registry.getKeys().stream().filter(id -> registry.getValue(id) == value).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> void render(EntityRenderer<T> renderer, Entity entity, MultiBufferSource buffer) {
        renderer.m_7392_((T) entity, 0.0F, 0.0F, new PoseStack(), buffer, 0xF000F0);
    }

    @SuppressWarnings("unchecked")
    private static <V> ResourceKey<Registry<V>> castKey(ResourceKey<?> key) {
        return (ResourceKey<Registry<V>>) key;
    }
}
