// Stand-in for the game's Block: a block with one state, known to its item through BlockItem.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public BlockBehaviour.Properties properties() {
        return properties;
    }

    /** Whether the block can stand at this position; most can. */
    public boolean canSurvive(LevelAccessor level, BlockPos pos) {
        return true;
    }

    /** Called by BlockItem when it is made for this block. */
    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public Item m_5456_() {
        return item == null ? Items.AIR : item;
    }
}
