/*
 * Draws the hollow husk with a HollowHuskModel built from its registered layer and one fixed
 * texture. The draw override only delegates, so all drawing is MobRenderer's own.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.HollowHuskModel;
import com.quasalio.beastbounds.entities.custom.HollowHuskEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("DataFlowIssue")
public class HollowHuskRenderer extends MobRenderer<HollowHuskEntity, HollowHuskModel<HollowHuskEntity>> {
    /**
     * One shared location for every hollow husk, resolved under the beastbounds namespace.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/hollow_husk.png");

    public HollowHuskRenderer(EntityRendererProvider.Context context) {
        // The model's parts come from the layer registered under HollowHuskModel.LAYER_LOCATION;
        // 0.5f is the shadow radius.
        super(context, new HollowHuskModel<>(context.m_174023_(HollowHuskModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HollowHuskEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(HollowHuskEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Arguments go through unchanged to the superclass.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
