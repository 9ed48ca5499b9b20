/*
 * Binds the gargoyle sentinel to the shared one-cube model under the layer
 * beastbounds:gargoyle_sentinel, main, and adds one clip per frame. After the base reset it runs
 * the entity's idle state against whichever clip getCurrentIdleAnimation reports at that moment.
 */
package com.quasalio.beastbounds.client.model;

import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder model: one body cube. The idle clip is whichever one the entity picked last.
 */
public class GargoyleSentinelModel<T extends Entity> extends BlankBodyModel<GargoyleSentinelEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "gargoyle_sentinel"), "main");

    public GargoyleSentinelModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(GargoyleSentinelEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The base reset has to come first, or the clip would start from the previous frame's
        // pose.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.m_233381_(entity.idleAnimationState, entity.getCurrentIdleAnimation(), ageInTicks);
    }
}
