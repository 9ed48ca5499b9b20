/*
 * Builds and poses a model made of a head cube and twelve thin sticks set out as three rings of
 * four beneath it, all attached directly to the root part. createBodyLayer defines each part under
 * a name, and the constructor looks the same names up on the root it receives, so a name changed
 * in one place must be changed in the other. On each frame, m_6973_ first runs m_233569_ on every
 * part, then writes head yaw and pitch, then applies the entity's idleAnimationState with
 * BlazelingAnimation.IDLE. m_7695_ draws the head and each stick in turn.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.BlazelingAnimation;
import com.quasalio.beastbounds.entities.custom.BlazelingEntity;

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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Typed on BlazelingEntity, so m_6973_ receives that entity type directly and can read its
 * idleAnimationState field.
 */
public class BlazelingModel<T extends Entity> extends HierarchicalModel<BlazelingEntity> {
    /**
     * Pairs the beastbounds:blazeling location with the main layer name; code that builds this
     * model from createBodyLayer has to use this same value.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "blazeling"), "main");
    /**
     * The only part whose angles this class writes directly, in applyHeadRotation.
     */
    private final ModelPart head;
    /**
     * Sticks 1 to 4 form the top ring, 5 to 8 the middle ring and 9 to 12 the bottom ring, as set
     * in createBodyLayer.
     */
    private final ModelPart stick1;
    private final ModelPart stick2;
    private final ModelPart stick3;
    private final ModelPart stick4;
    private final ModelPart stick5;
    private final ModelPart stick6;
    private final ModelPart stick7;
    private final ModelPart stick8;
    private final ModelPart stick9;
    private final ModelPart stick10;
    private final ModelPart stick11;
    private final ModelPart stick12;
    /**
     * Kept so m_142109_ can return it; m_6973_ reaches every part through it.
     */
    private final ModelPart root;

    /**
     * Each string must match a name given in createBodyLayer, because the parts are found by name
     * on the root.
     */
    public BlazelingModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.stick1 = root.m_171324_("stick1");
        this.stick2 = root.m_171324_("stick2");
        this.stick3 = root.m_171324_("stick3");
        this.stick4 = root.m_171324_("stick4");
        this.stick5 = root.m_171324_("stick5");
        this.stick6 = root.m_171324_("stick6");
        this.stick7 = root.m_171324_("stick7");
        this.stick8 = root.m_171324_("stick8");
        this.stick9 = root.m_171324_("stick9");
        this.stick10 = root.m_171324_("stick10");
        this.stick11 = root.m_171324_("stick11");
        this.stick12 = root.m_171324_("stick12");
    }

    /**
     * Adds all thirteen parts straight onto the mesh root with no nesting, which is why m_7695_
     * has to draw each one separately.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head's numbers are symmetric: it starts at -3 on each axis with a size of 6, so it
        // spans -3 to 3 around its pose origin at (0, 0, 0).
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(3, 2).m_171488_(-3F, -3F, -3F, 6F, 6F, 6F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 0F, 0F));
        // stick1 uses -2.8 with a pose y of 2.8 where stick2 to stick4 use -3 with 3. Both pairs
        // sum to 0, so the top ring's sticks start at the same height. Sticks with a negative
        // first coordinate take texture offset (2, 17) and those with a positive one take (1, 17).
        partdefinition.m_171599_("stick1", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-6F, -2.8F, -6F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 2.8F, 0F));
        partdefinition.m_171599_("stick2", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(5F, -3F, -6F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 3F, 0F));
        partdefinition.m_171599_("stick3", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(5F, -3F, 5F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 3F, 0F));
        partdefinition.m_171599_("stick4", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-6F, -3F, 5F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 3F, 0F));
        // Middle ring: the corners move in to ±4/3 and the pose y becomes 7, so these sticks start
        // at -3 + 7 = 4.
        partdefinition.m_171599_("stick5", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-4F, -3F, -4F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 7F, 0F));
        partdefinition.m_171599_("stick6", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(3F, -3F, -4F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 7F, 0F));
        partdefinition.m_171599_("stick7", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(3F, -3F, 3F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 7F, 0F));
        partdefinition.m_171599_("stick8", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-4F, -3F, 3F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 7F, 0F));
        // Bottom ring: the corners move in to ±2/1 and the pose y becomes 10, giving a start of -3
        // + 10 = 7. The rings therefore narrow and step downward.
        partdefinition.m_171599_("stick9", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-2F, -3F, -2F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 10F, 0F));
        partdefinition.m_171599_("stick10", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(1F, -3F, -2F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 10F, 0F));
        partdefinition.m_171599_("stick11", CubeListBuilder.m_171558_().m_171514_(1, 17).m_171488_(1F, -3F, 1F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 10F, 0F));
        partdefinition.m_171599_("stick12", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171488_(-2F, -3F, 1F, 1F, 6F, 1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0F, 10F, 0F));
        // 64 and 32 are passed with the mesh, and the texture offsets above, up to row 17, need to
        // fit inside them.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * The order matters: the idle animation is applied last, so it acts on top of the head angles
     * written just before it.
     */
    @Override
    public void m_6973_(BlazelingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs on every part reached from the root before anything else this frame, so whatever it
        // does happens before the head angles and the animation are set.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);
        this.m_233381_(entity.idleAnimationState, BlazelingAnimation.IDLE, ageInTicks);
    }

    /**
     * Only the yaw and pitch arguments affect the result.
     */
    private void applyHeadRotation(BlazelingEntity pEntity, float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
        // Yaw is passed through Mth.m_14036_ with -30 and 30, and pitch with -25 and 45, so pitch
        // has a wider range in one direction than the other.
        pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
        pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);
        // Converts degrees to radians: a yaw of 30 gives 30 × π/180 ≈ 0.5236. Yaw goes into
        // f_104204_ and pitch into f_104203_.
        this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
    }


    /**
     * Draws all thirteen parts with identical arguments. Because every part hangs directly off the
     * root, drawing them one by one covers the whole mesh without drawing the root itself. A part
     * added in createBodyLayer will not appear unless it is also drawn here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        stick12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns the root stored by the constructor. m_6973_ uses it to reach every part when it runs
     * m_233569_.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
