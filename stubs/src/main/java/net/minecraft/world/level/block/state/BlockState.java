// Stand-in for the game's BlockState: one state for each block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Whether the block is a full solid one. */
    public boolean m_60804_(LevelAccessor level, BlockPos pos) {
        return block.properties().solid;
    }

    /** Whether the block can stand at this position. */
    public boolean m_60710_(LevelAccessor level, BlockPos pos) {
        return block.canSurvive(level, pos);
    }

    public boolean isLiquid() {
        return block.properties().liquid;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
