/*
 * Draws the mossback turtle with a fixed texture and shrinks it when the entity's m_6162_ check is
 * true. The scale goes onto the pose stack before the superclass draws, so it reaches the model
 * and everything MobRenderer renders from that stack.
 */
package com.quasalio.beastbounds.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasalio.beastbounds.client.model.MossbackTurtleModel;
import com.quasalio.beastbounds.entities.custom.MossbackTurtleEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({"DataFlowIssue", "ConstantValue"})
public class MossbackTurtleRenderer extends MobRenderer<MossbackTurtleEntity, MossbackTurtleModel<MossbackTurtleEntity>> {
    // One shared location for every mossback turtle, resolved under the beastbounds namespace.
    public static final ResourceLocation TEXTURE = new ResourceLocation("beastbounds", "textures/entity/mossback_turtle.png");

    public MossbackTurtleRenderer(EntityRendererProvider.Context context) {
        // The model's parts come from the layer registered under
        // MossbackTurtleModel.LAYER_LOCATION; 0.5f is the shadow radius.
        super(context, new MossbackTurtleModel<>(context.m_174023_(MossbackTurtleModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(MossbackTurtleEntity mossbackTurtleEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(MossbackTurtleEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // One factor on all three axes keeps proportions: a shell one block wide is drawn 0.45
        // blocks wide. It must come before super to take effect on this draw.
        if (pEntity.m_6162_()) pMatrixStack.m_85841_(0.45F, 0.45F, 0.45F);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
