/*
 * Draws the gargoyle sentinel with a GargoyleSentinelModel built from its registered layer and one
 * fixed texture. The draw override only delegates, so drawing, lighting and shadow handling are
 * MobRenderer's own.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.GargoyleSentinelModel;
import com.quasalio.beastbounds.entities.custom.GargoyleSentinelEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"DataFlowIssue", "ConstantValue"})
public class GargoyleSentinelRenderer extends MobRenderer<GargoyleSentinelEntity, GargoyleSentinelModel<GargoyleSentinelEntity>> {
    // One shared location for every gargoyle sentinel, resolved under the beastbounds namespace.
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/gargoyle_sentinel.png");

    public GargoyleSentinelRenderer(EntityRendererProvider.Context context) {
        // The model's parts come from the layer registered under
        // GargoyleSentinelModel.LAYER_LOCATION; 0.5f is the shadow radius.
        super(context, new GargoyleSentinelModel<>(context.m_174023_(GargoyleSentinelModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GargoyleSentinelEntity gargoyleSentinelEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(GargoyleSentinelEntity gargoyleSentinelEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Arguments go through unchanged; pose-stack changes placed before this call would apply
        // to everything super draws.
        super.m_7392_(gargoyleSentinelEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }
}
