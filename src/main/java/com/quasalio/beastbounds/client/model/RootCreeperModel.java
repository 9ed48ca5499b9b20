/*
 * Builds and animates a block model for RootCreeperEntity. createBodyLayer defines seven named
 * parts: a head, a body, four legs and a vine group. The constructor fetches those same parts back
 * from the root it receives, using the same name strings, so the two must stay in step. On each
 * animation pass, m_6973_ first applies m_233569_ to every part reachable from root, then sets the
 * head angles and plays either the walk or the idle animation. m_7695_ then draws the seven stored
 * parts one after another.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.RootCreeperAnimation;
import com.quasalio.beastbounds.entities.custom.RootCreeperEntity;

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

public class RootCreeperModel<T extends Entity> extends HierarchicalModel<RootCreeperEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("beastbounds", "root_creeper"), "main");

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart leg1;
    private final ModelPart leg2;
    private final ModelPart leg3;
    private final ModelPart leg4;
    /**
     * A single part holds all eight vine planes. Its field and name string keep the capital V used
     * in createBodyLayer.
     */
    private final ModelPart Vines;
    /**
     * Kept so m_142109_ can return it. m_6973_ goes through that return value to reach every part
     * before posing them.
     */
    private final ModelPart root;

    /**
     * Each field is fetched with exactly the string passed to m_171599_ in createBodyLayer,
     * including "Vines". The root given here is therefore expected to come from that layer
     * definition.
     */
    public RootCreeperModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.leg1 = root.m_171324_("leg1");
        this.leg2 = root.m_171324_("leg2");
        this.leg3 = root.m_171324_("leg3");
        this.leg4 = root.m_171324_("leg4");
        this.Vines = root.m_171324_("Vines");
    }

    /**
     * Every part is added directly under the mesh's top part, each with its own cube list and a
     * PartPose offset. The finished mesh is returned wrapped together with the numbers 64 and 32.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        // Head and Body
        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0f)),
                PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16)
                        .m_171488_(-4.0F, -6.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // Back roots
        part.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, 18.0F, 2.0F));
        // leg1 and leg2 have identical cube lists. They differ only in the first PartPose number,
        // -2 versus 2, which places them side by side.
        part.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, 18.0F, 2.0F));

        // Front roots
        part.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, -4.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, 18.0F, -2.0F));
        // The front legs use -4 instead of 0 as the third cube number and -2 instead of 2 as the
        // third pose number. This puts them on the opposite side from leg1 and leg2.
        part.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, -4.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, 18.0F, -2.0F));

        // Vines
        part.m_171599_("Vines", CubeListBuilder.m_171558_()
                        // Front and back vine planes
                        .m_171514_(42, 24).m_171488_(-5.0F, -5.25F, -3.0F, 10.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 24).m_171488_(-5.0F, -0.25F, -3.0F, 10.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 24).m_171488_(-5.0F, -0.25F, 3.0F, 10.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 24).m_171488_(-5.0F, -5.25F, 3.0F, 10.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                        // Side vine planes
                        .m_171514_(41, 14).m_171488_(5.0F, -2.25F, -3.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(41, 14).m_171488_(5.0F, 2.75F, -3.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(41, 14).m_171488_(-5.0F, -1.25F, -3.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(41, 14).m_171488_(-5.0F, -6.25F, -3.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 12.25F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /**
     * The steps run in a fixed order: the m_233569_ pass over all parts, then the head angles,
     * then exactly one of the two animations. Each frame's pose is built on top of that first
     * pass.
     */
    @Override
    public void m_6973_(RootCreeperEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);

        // Walking is chosen only when m_20072_ is false and m_165925_ of the entity's m_20184_
        // value exceeds 1.0E-6. A standing entity, whose value is 0, takes the idle branch. The
        // walk call passes limbSwing and limbSwingAmount along with 1.5 and 2.5.
        if (!entity.m_20072_() && entity.m_20184_().m_165925_() > 1.0E-6) {
            this.m_267799_(RootCreeperAnimation.WALK, limbSwing, limbSwingAmount, 1.5f, 2.5f);
        } else {
            // Idle playback is driven by the entity's own idleAnimationState field together with
            // ageInTicks.
            this.m_233381_(entity.idleAnimationState, RootCreeperAnimation.IDLE, ageInTicks);
        }
    }

    /**
     * Only the head is turned. Yaw goes through Mth.m_14036_ with bounds -30 and 30, and pitch
     * with bounds -25 and 45.
     */
    private void applyHeadRotation(RootCreeperEntity pEntity, float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
        pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0f, 30.0f);
        pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0f, 45.0f);

        // Multiplying by π/180 turns degrees into radians; for example, a yaw of 30 becomes about
        // 0.524.
        this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180f);
        this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180f);
    }

    /**
     * Each stored part is drawn with the same pose stack, vertex consumer, light, overlay and
     * colour values. A new part added in createBodyLayer also needs a field, a constructor lookup
     * and a call here before m_104306_ draws it.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leg1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        leg4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Vines.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns the part given to the constructor, which m_6973_ uses to reach every part.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
