// Stand-in for the game's LevelAccessor: what spawn rules read of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    /** The light of one layer at a position. */
    int m_45517_(LightLayer layer, BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    /** The brighter of block light and sky light less the given darkening. */
    int m_45524_(BlockPos pos, int skyDarkening);
}
