/*
 * Ties the mossback turtle entity to the shared BlankBodyModel base and adds only the key its part
 * tree is baked from.
 */
package com.quasalio.beastbounds.client.model;

import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder model: one body cube, and no clip to play.
 */
public class MossbackTurtleModel<T extends Entity> extends BlankBodyModel<MossbackTurtleEntity> {
    /**
     * The renderer bakes this model from whatever layer definition is registered under
     * beastbounds:mossback_turtle with layer main, so that key must be registered first.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "mossback_turtle"), "main");

    public MossbackTurtleModel(ModelPart root) {
        super(root);
    }
}
