/*
 * Draws the shadow stalker with a MobRenderer built around ShadowStalkerModel, a fixed texture in
 * the "beastbounds" namespace and a 0.5f constant passed to the superclass. m_7225_ builds its
 * render type from m_5478_, so both use the same texture. The m_7392_ override draws nothing while
 * entity.m_20145_() is true and otherwise defers to the superclass.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.ShadowStalkerModel;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShadowStalkerRenderer extends MobRenderer<ShadowStalkerEntity, ShadowStalkerModel<ShadowStalkerEntity>> {


    public ShadowStalkerRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part that the context returns for
        // ShadowStalkerModel.LAYER_LOCATION.
        super(context, new ShadowStalkerModel<>(context.m_174023_(ShadowStalkerModel.LAYER_LOCATION)), 0.5f);
    }
    @Override
    protected RenderType m_7225_(ShadowStalkerEntity entity, boolean bodyVisible, boolean translucent, boolean glowing) {

        // The three flags are ignored, so every shadow stalker gets the same RenderType no matter
        // which flags are passed.
        return RenderType.m_110473_(m_5478_(entity));
    }

    @Override
    public ResourceLocation m_5478_(ShadowStalkerEntity entity) {

        // A new ResourceLocation is created on every call, but the path is the same for every
        // entity.
        return new ResourceLocation("beastbounds", "textures/entity/shadow_stalker.png");
    }

    @Override
    public void m_7392_(ShadowStalkerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Returning early skips the whole superclass render for this call, not only the model.
        if(entity.m_20145_()){
            return;
        }else
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }
}
