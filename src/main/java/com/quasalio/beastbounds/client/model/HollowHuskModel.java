/*
 * Ties the hollow husk entity to the shared BlankBodyModel base and adds only the key its part
 * tree is baked from.
 */
package com.quasalio.beastbounds.client.model;

import com.quasalio.beastbounds.entities.custom.HollowHuskEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder model: one body cube, and no clip to play.
 */
public class HollowHuskModel<T extends Entity> extends BlankBodyModel<HollowHuskEntity> {
    /**
     * A layer definition must be registered under beastbounds:hollow_husk with layer main before
     * the renderer can bake this model.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "hollow_husk"), "main");

    public HollowHuskModel(ModelPart root) {
        super(root);
    }
}
