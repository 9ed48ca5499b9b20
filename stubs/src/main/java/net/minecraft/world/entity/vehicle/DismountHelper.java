// Stand-in for the game's DismountHelper: where a rider may be put down.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public final class DismountHelper {
    private DismountHelper() {
    }

    /** The neighbouring columns to try, as x and z offsets: the two sides, then behind, then ahead. */
    public static int[][] m_38467_(Direction facing) {
        int fx = facing.getStepX();
        int fz = facing.getStepZ();
        int sx = -fz;
        int sz = fx;
        return new int[][]{{sx, sz}, {-sx, -sz}, {sx - fx, sz - fz}, {-sx - fx, -sz - fz}, {-fx, -fz},
                {sx + fx, sz + fz}, {-sx + fx, -sz + fz}, {fx, fz}};
    }

    /** Whether a floor height found by the level can be stood on. */
    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0;
    }

    /** Whether the box is clear of solid blocks. */
    public static boolean m_38456_(Level level, LivingEntity rider, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) {
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++) {
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.m_8055_(pos).m_60804_(level, pos)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
