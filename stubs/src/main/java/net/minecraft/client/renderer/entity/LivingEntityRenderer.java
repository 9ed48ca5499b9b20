// Stand-in for the game's LivingEntityRenderer: poses the model from the entity, draws it with its render type, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public M getModel() {
        return model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        float ageInTicks = entity.f_19797_ + partialTicks;
        float limbSwingAmount = (float) Math.sqrt(entity.m_20184_().m_165925_());
        // Limb swing here is ticks lived times a speed from the motion; the game takes both from
        // its walk animation.
        model.m_6973_(entity, entity.f_19797_ * limbSwingAmount, limbSwingAmount, ageInTicks,
                entity.f_20885_ - entity.f_20883_, entity.m_146909_());
        RenderType type = m_7225_(entity, !entity.m_20145_(), false, false);
        if (type != null) {
            model.m_7695_(poseStack, buffer.getBuffer(type), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (RenderLayer<T, M> layer : layers) {
            layer.render(poseStack, buffer, packedLight, entity);
        }
    }

    /** The entity's texture drawn plainly while its body shows; nothing otherwise. */
    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Translucent and glowing are ignored here; the game picks a see-through or outline type
        // for them.
        return bodyVisible ? RenderType.entity(m_5478_(entity)) : null;
    }

    /** Whether its name tag shows; the stand-in draws none. */
    protected boolean m_6512_(T entity) {
        return false;
    }
}
