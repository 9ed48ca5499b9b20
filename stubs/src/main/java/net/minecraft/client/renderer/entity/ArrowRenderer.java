// Stand-in for the game's ArrowRenderer: draws the arrow as one flat piece with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    protected ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Four corners only; pose, yaw and light are ignored, unlike the game's renderer.
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        VertexConsumer consumer = buffer.getBuffer(RenderType.entity(m_5478_(entity)));
        for (int corner = 0; corner < 4; corner++) {
            consumer.vertex((corner & 1) * 0.5F, (corner >> 1) * 0.1F, 0);
        }
    }
}
