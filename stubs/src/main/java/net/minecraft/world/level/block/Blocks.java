// Stand-in for the game's Blocks: the blocks the mod names, and the few a test world is built of.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    private Blocks() {
    }

    public static final Block AIR = new Block(Properties.m_284310_().notSolid());
    public static final Block GRASS_BLOCK = new Block(Properties.m_284310_());
    public static final Block DIRT = new Block(Properties.m_284310_());
    public static final Block WATER = new Block(Properties.m_284310_().liquid());
    /** A solid block; the mod breaks it into particles. */
    public static final Block f_50069_ = new Block(Properties.m_284310_());
    /** The sunflower: a plant that stands on grass or dirt. */
    public static final Block f_50111_ = new Block(Properties.m_284310_().notSolid()) {
        @Override
        public boolean canSurvive(LevelAccessor level, BlockPos pos) {
            Block below = level.m_8055_(pos.m_7495_()).getBlock();
            return below == GRASS_BLOCK || below == DIRT;
        }
    };
}
