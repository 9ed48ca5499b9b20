/*
 * Binds the fume stalker to the shared one-cube model under the layer beastbounds:fume_stalker
 * with layer name main. Geometry, the per-frame reset and drawing all come from BlankBodyModel
 * unchanged.
 */
package com.quasalio.beastbounds.client.model;

import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder model: one body cube, and no clip to play.
 */
public class FumeStalkerModel<T extends Entity> extends BlankBodyModel<FumeStalkerEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "fume_stalker"), "main");

    public FumeStalkerModel(ModelPart root) {
        super(root);
    }
}
