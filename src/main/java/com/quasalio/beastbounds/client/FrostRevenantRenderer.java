/*
 * Draws the frost revenant with a FrostRevenantModel built from its registered layer and one fixed
 * texture. The draw override adds nothing yet, so all drawing is MobRenderer's own.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.FrostRevenantModel;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("ConstantValue")
public class FrostRevenantRenderer extends MobRenderer<FrostRevenantEntity, FrostRevenantModel<FrostRevenantEntity>> {
    /**
     * One shared location for every frost revenant, resolved under the beastbounds namespace.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/frost_revenant.png");

    public FrostRevenantRenderer(EntityRendererProvider.Context context) {
        super(context, new FrostRevenantModel<>(context.m_174023_(FrostRevenantModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FrostRevenantEntity frostRevenantEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(FrostRevenantEntity frostRevenantEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Arguments go through unchanged; any pose-stack change placed before this call would
        // reach everything the superclass draws, as the emberhound and mossback turtle renderers
        // do with their scaling.
        super.m_7392_(frostRevenantEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }
}
