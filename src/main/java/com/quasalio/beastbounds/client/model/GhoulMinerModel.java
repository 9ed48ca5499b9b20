/*
 * Builds, poses and draws the ghoul miner from seven named parts on a 64 by 64 texture.
 * createBodyLayer defines the parts, and the constructor fetches each one by the same name. Each
 * frame the pose method resets every part, picks the walk or idle clip from the entity's movement,
 * and then layers the attack clip. Rendering draws the seven parts one after another. The three
 * animation states the clips run against belong to the entity.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.GhoulMinerAnimation;
import com.quasalio.beastbounds.entities.custom.GhoulMinerEntity;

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
 * Placeholder geometry: one plain cube for each part the GhoulMinerAnimation clips name, all
 * directly under root.
 */
public class GhoulMinerModel<T extends Entity> extends HierarchicalModel<GhoulMinerEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "ghoul_miner"), "main");
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    private final ModelPart pickaxe;
    /**
     * root is kept only so m_142109_ can return it; drawing goes part by part instead.
     */
    private final ModelPart root;

    public GhoulMinerModel(ModelPart root) {
        this.root = root;
        // Each name here has to equal one given in createBodyLayer, and the GhoulMinerAnimation
        // clips refer to parts by these names, so renaming a part means changing all three places.
        this.body = root.m_171324_("body");
        this.head = root.m_171324_("head");
        this.leftArm = root.m_171324_("left_arm");
        this.rightArm = root.m_171324_("right_arm");
        this.leftLeg = root.m_171324_("left_leg");
        this.rightLeg = root.m_171324_("right_leg");
        this.pickaxe = root.m_171324_("pickaxe");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Torso: 8 by 12 by 4 at texture offset 16, 16, centred on x and z, with its pivot at the
        // origin, the same pivot the head uses.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4F, 0F, -2F, 8F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 0F, 0F));
        // The head box spans y from -8 to 0, on the other side of the shared pivot from the
        // torso's 0 to 12.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4F, -8F, -4F, 8F, 8F, 8F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 0F, 0F));
        // Arm pivots sit at x 5 and -5 with y 2. The left box spans x from -1 to 3 and the right
        // from -3 to 1, so each reaches away from the body. Both arms share texture offset 40, 16.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(5F, 2F, 0F));
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3F, -2F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5F, 2F, 0F));
        // Leg pivots sit at y 12, where the torso box ends, 2 units either side of centre; both
        // legs share texture offset 0, 16.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(2F, 12F, 0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2F, 0F, -2F, 4F, 12F, 4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2F, 12F, 0F));
        // The pickaxe has the same pivot as right_arm but is a separate part, not a child, so
        // turning right_arm alone does not carry it. Its 1 by 1 by 10 shaft starts at y 8 and
        // spans z from -6 to 4.
        partdefinition.m_171599_("pickaxe", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1F, 8F, -6F, 1F, 1F, 10F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5F, 2F, 0F));
        // The pickaxe box at offset 0, 32 uses eleven texture rows (depth 10 plus height 1),
        // reaching row 43. That is more than a 32-tall texture holds, hence the height of 64.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Walk and idle are alternatives, as in FrostRevenantModel; the attack clip plays on top
     * whenever its state runs.
     */
    @Override
    public void m_6973_(GhoulMinerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resetting first keeps the previous frame's clips from carrying over into this one.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The threshold 1.0E-6 treats any nonzero m_165925_ of m_20184_ as moving. A true m_20072_
        // sends the mob to idle even while it moves.
        if (!entity.m_20072_() && entity.m_20184_().m_165925_() > 1.0E-6) {
            this.m_233381_(entity.walkAnimationState, GhoulMinerAnimation.WALK, ageInTicks);
        } else {
            this.m_233381_(entity.idleAnimationState, GhoulMinerAnimation.IDLE, ageInTicks);
        }
        // The attack clip runs after walk or idle, so where both move the same part, the attack's
        // change is applied last.
        this.m_233381_(entity.attackAnimationState, GhoulMinerAnimation.ATTACK, ageInTicks);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Parts are drawn one by one rather than through root, so a part added to the mesh but not
        // listed here is never drawn.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        rightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        pickaxe.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
