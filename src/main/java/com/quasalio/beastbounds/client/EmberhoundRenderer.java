/*
 * Draws the emberhound with a fixed texture and shrinks it when the entity's m_6162_ check is
 * true. The scale is applied to the pose stack before the superclass draws, so it reaches the
 * model and everything MobRenderer renders from that stack.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.EmberhoundModel;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EmberhoundRenderer extends MobRenderer<EmberhoundEntity, EmberhoundModel<EmberhoundEntity>> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/emberhound.png");

    public EmberhoundRenderer(EntityRendererProvider.Context context) {
        super(context, new EmberhoundModel<>(context.m_174023_(EmberhoundModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EmberhoundEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(EmberhoundEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The same 0.45 factor on all three axes keeps proportions, so a model one block tall
        // comes out at 0.45 of a block. It runs before super so the superclass draws with the
        // scaled stack.
        if (pEntity.m_6162_()) pMatrixStack.m_85841_(0.45F, 0.45F, 0.45F);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
