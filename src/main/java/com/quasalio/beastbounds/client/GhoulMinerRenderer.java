/*
 * Draws the ghoul miner with a GhoulMinerModel and one fixed texture. The draw override only
 * delegates, so any per-entity pose changes would go before its super call.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.GhoulMinerModel;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"ConstantValue", "DataFlowIssue"})
public class GhoulMinerRenderer extends MobRenderer<GhoulMinerEntity, GhoulMinerModel<GhoulMinerEntity>> {
    // One shared location for every ghoul miner, resolved under the beastbounds namespace.
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/ghoul_miner.png");

    // Model parts come from the layer registered under GhoulMinerModel.LAYER_LOCATION; 0.5f is
    // the shadow radius.
    public GhoulMinerRenderer(EntityRendererProvider.Context context) {
        super(context, new GhoulMinerModel<>(context.m_174023_(GhoulMinerModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GhoulMinerEntity ghoulMinerEntity) {
        // Returns the same TEXTURE whatever the entity's state, so all ghoul miners look alike.
        return TEXTURE;
    }

    @Override
    public void m_7392_(GhoulMinerEntity ghoulMinerEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Arguments go through unchanged, so the result is exactly MobRenderer's drawing for this
        // entity.
        super.m_7392_(ghoulMinerEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }
}
