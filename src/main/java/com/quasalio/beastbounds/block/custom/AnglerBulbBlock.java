/*
 * A plain block type that adds no behaviour of its own; every property comes from the Properties
 * passed to the constructor.
 */
package com.quasalio.beastbounds.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnglerBulbBlock extends Block {
    public AnglerBulbBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
