/*
 * Draws the fume stalker with a render type built from its texture and skips drawing entirely
 * while the entity's m_20145_ check is true. m_7225_ and m_5478_ work together: the render type is
 * derived from whatever m_5478_ returns, so changing the texture there changes both.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.FumeStalkerModel;
import com.quasalio.beastbounds.entities.custom.FumeStalkerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"DataFlowIssue", "ConstantValue"})
public class FumeStalkerRenderer extends MobRenderer<FumeStalkerEntity, FumeStalkerModel<FumeStalkerEntity>> {

    public FumeStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, new FumeStalkerModel<>(context.m_174023_(FumeStalkerModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    protected RenderType m_7225_(FumeStalkerEntity entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Ignores the three flag parameters and always builds RenderType.m_110473_ from the
        // current texture, so the choice does not vary with visibility or glowing state.
        return RenderType.m_110473_(m_5478_(entity));
    }

    @Override
    public ResourceLocation m_5478_(FumeStalkerEntity entity) {
        // A new ResourceLocation is built on each call; it names the same path each time, so
        // results compare equal.
        return new ResourceLocation("beastbounds", "textures/entity/fume_stalker.png");
    }

    @Override
    public void m_7392_(FumeStalkerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {

        // Returning before super means neither the model nor anything else the superclass would
        // draw appears on that frame.
        if (entity.m_20145_()) return;

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

}
