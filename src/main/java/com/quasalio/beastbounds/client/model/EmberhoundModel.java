/*
 * Defines the Emberhound's client-side model and poses it each frame. createBodyLayer describes
 * seven top-level parts plus tail_back under tail, and the constructor fetches those same parts by
 * name from the root it is given, so the names in both places must agree. Each frame, m_6973_
 * first passes over the root's parts, then turns the face part toward the given yaw and pitch
 * within fixed limits, and then plays either the walk or the idle animation from
 * EmberhoundAnimation. m_7695_ draws the top-level parts one by one with the same light, overlay
 * and colour values.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.EmberhoundAnimation;
import com.quasalio.beastbounds.entities.custom.EmberhoundEntity;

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

public class EmberhoundModel<T extends Entity> extends HierarchicalModel<EmberhoundEntity> {
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("beastbounds", "emberhound"), "main");
	/**
	 * Handles to the parts, fetched once in the constructor so that posing and drawing need no
	 * lookups by name.
	 */
	private final ModelPart rightfront_leg;
	private final ModelPart leftfront_leg;
	private final ModelPart rightback_leg;
	private final ModelPart leftback_leg;
	private final ModelPart body;
	private final ModelPart face;
	private final ModelPart tail;
	private final ModelPart tail_back;
	private final ModelPart root;

	public EmberhoundModel(ModelPart root) {
		this.root = root;
		// Each string must match a name given to m_171599_ in createBodyLayer.
		this.rightfront_leg = root.m_171324_("rightfront_leg");
		this.leftfront_leg = root.m_171324_("leftfront_leg");
		this.rightback_leg = root.m_171324_("rightback_leg");
		this.leftback_leg = root.m_171324_("leftback_leg");
		this.body = root.m_171324_("body");
		this.face = root.m_171324_("face");
		this.tail = root.m_171324_("tail");
		// tail_back is looked up on tail rather than root because createBodyLayer adds it as a
		// child of the tail part.
		this.tail_back = this.tail.m_171324_("tail_back");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// All four legs use the same three cubes (offsets 58,117, 84,109 and 102,117), listed in
		// different orders. They differ only in their pose: x is -6 for the right legs and 6 for
		// the left, and z is -9.1667 for the front legs and 12.8333 for the back.
		partdefinition.m_171599_("rightfront_leg", CubeListBuilder.m_171558_()
				.m_171514_(58, 117).m_171488_(-3.0F, -0.3333F, -2.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(102, 117).m_171488_(-3.0F, 15.6667F, -4.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 109).m_171488_(-2.0F, 3.6667F, -1.8333F, 4.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 4.3333F, -9.1667F));

		partdefinition.m_171599_("leftfront_leg", CubeListBuilder.m_171558_()
				.m_171514_(58, 117).m_171488_(-3.0F, -0.3333F, -2.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 109).m_171488_(-2.0F, 3.6667F, -1.8333F, 4.0F, 14.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(102, 117).m_171488_(-3.0F, 15.6667F, -4.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 4.3333F, -9.1667F));

		partdefinition.m_171599_("rightback_leg", CubeListBuilder.m_171558_()
				.m_171514_(58, 117).m_171488_(-3.0F, -0.3333F, -2.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 109).m_171488_(-2.0F, 3.6667F, -1.8333F, 4.0F, 14.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(102, 117).m_171488_(-3.0F, 15.6667F, -4.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 4.3333F, 12.8333F));

		partdefinition.m_171599_("leftback_leg", CubeListBuilder.m_171558_()
				.m_171514_(102, 117).m_171488_(-3.0F, 15.6667F, -4.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 117).m_171488_(-3.0F, -0.3333F, -2.8333F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(84, 109).m_171488_(-2.0F, 3.6667F, -1.8333F, 4.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 4.3333F, 12.8333F));

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-8.0F, -6.3333F, -7.0F, 16.0F, 14.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-9.0F, -9.3333F, -16.0F, 18.0F, 17.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 28).m_171488_(-9.0F, -7.3333F, 7.0F, 18.0F, 15.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -3.6667F, 2.0F));

		// The two cubes at offset 0,119 are mirror images across x (from 2 to 8 and from -8 to
		// -2). This is the part that applyHeadRotation turns.
		partdefinition.m_171599_("face", CubeListBuilder.m_171558_()
				.m_171514_(0, 54).m_171488_(-7.0F, -10.0F, -10.0F, 14.0F, 15.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 13).m_171488_(-5.0F, 5.0F, -8.0F, 10.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 119).m_171488_(2.0F, -15.0F, -3.0F, 6.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 119).m_171488_(-8.0F, -15.0F, -3.0F, 6.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 0).m_171488_(-4.0F, 1.0F, -16.0F, 8.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 54).m_171488_(-5.0F, -4.0F, -17.0F, 10.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -12.0F, -13.0F));

		// The tail definition is kept in a variable so that tail_back can be added beneath it;
		// tail_back's pose is therefore relative to the tail, not to the root.
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_()
				.m_171514_(70, 69).m_171488_(-4.0F, -1.0F, 0.75F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -8.0F, 17.25F));

		tail.m_171599_("tail_back", CubeListBuilder.m_171558_()
				.m_171514_(52, 69).m_171488_(-1.0F, 0.5F, 0.5F, 4.0F, 19.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 2.5F, 2.25F));

		// The texture offsets used above reach 102 and 119, which stay below the two 128 values
		// passed here.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(EmberhoundEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This pass comes first, so anything it sets is overwritten by the head rotation and
		// animation that follow.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);

		// The motion value must exceed 1.0E-6, so only near-zero motion counts as standing still.
		// When m_20072_ is true, the idle branch runs whatever the motion is.
		boolean isWalking = !entity.m_20072_() && entity.m_20184_().m_165925_() > 1.0E-6D;
		if (isWalking) {
			this.m_267799_(EmberhoundAnimation.WALK, limbSwing, limbSwingAmount, 1, 2.5f);
		} else {
			// idleAnimationState is used only on this branch; while walking, the WALK animation is
			// driven by limb swing instead.
			this.m_233381_(entity.idleAnimationState, EmberhoundAnimation.IDLE, ageInTicks);
		}
	}

	private void applyHeadRotation(
			EmberhoundEntity pEntity, float pNetHeadYaw, float pHeadPitch, float pAgeInTicks
	) {
		// The limits are in degrees: yaw within plus or minus 30, pitch from -25 to 45.
		float MAX_YAW = 30.0F;
		float MIN_PITCH = -25.0F;
		float MAX_PITCH = 45.0F;
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -MAX_YAW, MAX_YAW);
		pHeadPitch = Mth.m_14036_(pHeadPitch, MIN_PITCH, MAX_PITCH);
		// Multiplying by PI/180 converts the degrees to radians. For example, a yaw of 50 is first
		// limited to 30, which becomes about 0.5236.
		this.face.f_104204_ = pNetHeadYaw * (float) (Math.PI / 180.0);
		this.face.f_104203_ = pHeadPitch * (float) (Math.PI / 180.0);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the seven top-level parts get their own call. tail_back gets no call of its own
		// because it was built as a child of tail.
		rightfront_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftfront_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightback_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftback_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		face.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns the part passed to the constructor, which m_6973_ uses as the starting point for its
	 * pass over the parts.
	 */
	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
