/*
 * Builds, poses and draws the shadow stalker from three parts, two arms and a lower body, on a 64
 * by 32 texture. Each frame the pose method resets every part. Walking is then timed by the limb
 * swing inputs, while idle and attack are timed by the entity's animation states and age in ticks.
 * Rendering draws the three parts in turn.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.ShadowStalkerAnimation;
import com.quasalio.beastbounds.entities.custom.ShadowStalkerEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder geometry: one plain cube for each part the ShadowStalkerAnimation clips name.
 */
public class ShadowStalkerModel<T extends Entity> extends HierarchicalModel<ShadowStalkerEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "shadow_stalker"), "main");
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart lowerBody;
    private final ModelPart root;

    public ShadowStalkerModel(ModelPart root) {
        this.root = root;
        // The mixed-case names RightArm, LeftArm and lowerBody must match createBodyLayer, and the
        // names the ShadowStalkerAnimation clips use, character for character.
        this.rightArm = root.m_171324_("RightArm");
        this.leftArm = root.m_171324_("LeftArm");
        this.lowerBody = root.m_171324_("lowerBody");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The arms pivot at x -5 and 5 with y 2 and use the same boxes as the ghoul miner's arms,
        // but at texture offsets 0, 0 and 16, 0.
        partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5F, 2F, 0F));
        partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-1F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(5F, 2F, 0F));
        // Lower body: 8 by 12 by 4 at texture offset 0, 16, pivoting at y 12 rather than at the
        // origin.
        partdefinition.m_171599_("lowerBody", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4F, 0F, -2F, 8F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 12F, 0F));
        // The arms fill texture rows 0 to 16 (depth 4 plus height 12) and the lower body fills
        // rows 16 to 32. A new box placed below row 32 would need a taller texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Walks with WALK while moving on land, otherwise plays IDLE; ATTACK plays on top whenever its
     * state runs.
     */
    @Override
    public void m_6973_(ShadowStalkerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // This is the same movement test as the ghoul miner's: any m_165925_ above 1.0E-6 while
        // m_20072_ is false counts as walking.
        if (!entity.m_20072_() && entity.m_20184_().m_165925_() > 1.0E-6) {
            // Unlike idle and attack, the walk clip is timed by limbSwing and limbSwingAmount
            // through m_267799_, with 2f and 2.5f as its last two arguments. The stalker therefore
            // has no walk state to start or stop.
            this.m_267799_(ShadowStalkerAnimation.WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        } else {
            // The idle state comes through getIdleAnimationState, while the attack state is read
            // from a field directly.
            this.m_233381_(entity.getIdleAnimationState(), ShadowStalkerAnimation.IDLE, ageInTicks);
        }
        // This runs every frame in either branch, so the attack clip can show during walking as
        // well as idle.
        this.m_233381_(entity.attackAnimationState, ShadowStalkerAnimation.ATTACK, ageInTicks);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only these three parts are drawn; root is never rendered as a whole.
        rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        lowerBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
