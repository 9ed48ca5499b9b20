/*
 * Gives several placeholder mobs one shared model. createBodyLayer builds a mesh with a single
 * part named body, the constructor looks that part up by the same name, and rendering draws only
 * that part. Subclasses add their own layer location, and may override the per-frame pose method
 * to play a clip after the reset done here.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder geometry for a mob whose clips name no parts: one plain body cube under root.
 */
public abstract class BlankBodyModel<E extends Entity> extends HierarchicalModel<E> {
    private final ModelPart body;
    private final ModelPart root;

    protected BlankBodyModel(ModelPart root) {
        this.root = root;
        // The name must equal the part name given in createBodyLayer, because a subclass's root is
        // baked from that layer.
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The 8 by 24 by 8 box starts at -4, 0, -4, so it is centred on x and z around the pivot
        // at the origin; its texture offset is 0, 0.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4F, 0F, -4F, 8F, 24F, 8F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 0F, 0F));
        // The texture is 64 by 64. The box uses columns 0 to 32 (twice its depth plus width of 8
        // and 8) and rows 0 to 32 (depth 8 plus height 24), so it fits.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Puts every part back in its built pose; models with a clip play it after this.
     */
    @Override
    public void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only body is drawn, so a part added to the mesh would also have to be rendered here to
        // show.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
