package com.quasalio.beastbounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Builds small levels in the stand-in host for the tests; the mod is loaded as a client. */
final class TestWorld {
    private TestWorld() {
    }

    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /** A server level with a floor of the block at y 63 from -16 to 16, at night. */
    static ServerLevel level(Block floor) {
        ServerLevel level = new ServerLevel();
        level.setDay(false);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.m_7731_(new BlockPos(x, 63, z), floor.m_49966_(), 3);
            }
        }
        return level;
    }

    static ServerLevel level() {
        return level(Blocks.GRASS_BLOCK);
    }

    /** An entity standing on the floor at the block column x, z. */
    static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, Level level, int x, int z) {
        return type.get().spawn(level, new BlockPos(x, 64, z));
    }

    static Player player(Level level, int x, int z) {
        return EntityType.f_20532_.spawn(level, new BlockPos(x, 64, z));
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
