/*
 * Builds the angler's geometry as a tree of named parts, binds those parts to fields, drives their
 * pose from the entity and draws them. createBodyLayer registers each part by name with a box
 * chain and a pose, and returns the tree as a LayerDefinition. The constructor receives a root
 * ModelPart and reads back the same names that tree registers. m_6973_ first applies m_233569_ to
 * the parts that m_171331_ returns from the root, then runs m_233381_ with the entity's
 * idleAnimationState. m_7695_ draws the eight top-level parts in a fixed order with the same
 * arguments.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.DeepSeaAnglerAnimation;
import com.quasalio.beastbounds.entities.custom.DeepSeaAnglerEntity;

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
 * Typed to DeepSeaAnglerEntity, so m_6973_ can read that entity's idleAnimationState without a
 * cast.
 */
public class DeepSeaAnglerModel <T extends Entity> extends HierarchicalModel<DeepSeaAnglerEntity> {
	/**
	 * A single static key shared by every instance, made of the "beastbounds" namespace, the
	 * "deep_sea_angler" path and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "deep_sea_angler"), "main");
	private final ModelPart head;
	private final ModelPart lowerjaw;
	private final ModelPart body;
	private final ModelPart topfins;
	private final ModelPart tailfins;
	/**
	 * light has no boxes of its own because its builder is empty; it only groups cube_r13 to
	 * cube_r15 and lightcube.
	 */
	private final ModelPart light;
	/**
	 * Bound here but never given its own m_104306_ call in m_7695_; it is a child of light, not of
	 * root.
	 */
	private final ModelPart lightcube;
	private final ModelPart rightfin;
	private final ModelPart leftfin;
	/**
	 * Kept so m_142109_ can return it, which is how m_6973_ reaches the parts.
	 */
	private final ModelPart root;
	/**
	 * Every name read here is one registered in createBodyLayer, so the two sets of names must
	 * stay in step. lightcube is read from light rather than root because createBodyLayer adds it
	 * under light. The cube_r children are not bound to fields and are reachable only through
	 * their parents.
	 */
	public DeepSeaAnglerModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		this.lowerjaw = root.m_171324_("lowerjaw");
		this.body = root.m_171324_("body");
		this.topfins = root.m_171324_("topfins");
		this.tailfins = root.m_171324_("tailfins");
		this.light = root.m_171324_("light");
		this.lightcube = this.light.m_171324_("lightcube");
		this.rightfin = root.m_171324_("rightfin");
		this.leftfin = root.m_171324_("leftfin");
	}

	/**
	 * Calling m_171599_ on partdefinition adds a top-level part, while calling it on a returned
	 * PartDefinition nests the new part under that one. Within each builder chain, every m_171514_
	 * pair applies to the m_171488_ box that follows it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head gets one large box and two small ones sharing the (18, 31) pair, under pose (0, 23,
		// 0), the same pose body and light use.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-3.0F, -6.0F, -7.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(-2.0F, -3.0F, -7.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(1.0F, -3.0F, -7.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// cube_r1 to cube_r6 repeat one box and one rotation triple (0, -1.5708, 0) and differ
		// only in the first and third pose values. This forms a grid: r4 (-3, -7), r1 (-3, -5), r2
		// (-3, -3), r5 (1, -7), r6 (1, -5), r3 (1, -3).
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -5.0F, 0.0F, -1.5708F, 0.0F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -3.0F, 0.0F, -1.5708F, 0.0F));

		head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -3.0F, 0.0F, -1.5708F, 0.0F));

		head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -7.0F, 0.0F, -1.5708F, 0.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -7.0F, 0.0F, -1.5708F, 0.0F));

		head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -5.0F, 0.0F, -1.5708F, 0.0F));

		// One box (-3, 3, -1, 6, 3, 6), then four small boxes whose first value steps -3, -1, 0,
		// 2, all reusing the (18, 31) pair, so changing that pair changes every small box here and
		// in head.
		PartDefinition lowerjaw = partdefinition.m_171599_("lowerjaw", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 3.0F, -1.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(-1.0F, 2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(0.0F, 2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(2.0F, 2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 31).m_171488_(-3.0F, 2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 18.0F, -7.0F));

		// cube_r7 to cube_r12 copy the head children's box and rotation and sit at x -4 or 2 and z
		// -1, 1 or 3, with y 4 throughout.
		lowerjaw.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 4.0F, -1.0F, 0.0F, -1.5708F, 0.0F));

		lowerjaw.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 4.0F, -1.0F, 0.0F, -1.5708F, 0.0F));

		lowerjaw.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 4.0F, 3.0F, 0.0F, -1.5708F, 0.0F));

		lowerjaw.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 4.0F, 3.0F, 0.0F, -1.5708F, 0.0F));

		lowerjaw.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 4.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		lowerjaw.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 4.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		// Not kept in a variable because nothing is nested under body.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.0F, -5.0F, 2.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 17).m_171488_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 31).m_171488_(-1.0F, -6.0F, 2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 17).m_171488_(-1.0F, -7.0F, -6.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// Twelve boxes alternate between (14, 31) with height value 2 and (16, 31) with height
		// value 1, while the third value rises by one from -6 to 5. From z 2 onward the second
		// value is one higher (-2 and -3 instead of -3 and -4).
		partdefinition.m_171599_("topfins", CubeListBuilder.m_171558_().m_171514_(14, 31).m_171488_(0.0F, -3.0F, -6.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -4.0F, -5.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 31).m_171488_(0.0F, -3.0F, -4.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -4.0F, -3.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 31).m_171488_(0.0F, -3.0F, -2.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -4.0F, -1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 31).m_171488_(0.0F, -3.0F, 0.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -4.0F, 1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 31).m_171488_(0.0F, -2.0F, 2.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -3.0F, 3.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 31).m_171488_(0.0F, -2.0F, 4.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 31).m_171488_(0.0F, -3.0F, 5.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 0.0F));

		// Seven boxes share (10, 31) and the values 0, 1, 2 in positions four to six. Adding the
		// pose's 4.8571 to the third values gives whole numbers (0.1429 + 4.8571 = 5, 2.1429 +
		// 4.8571 = 7), and the second values pair with 19.5 the same way (-2.5 + 19.5 = 17).
		partdefinition.m_171599_("tailfins", CubeListBuilder.m_171558_().m_171514_(10, 31).m_171488_(0.0F, -2.5F, 0.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, -3.5F, 1.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, -0.5F, 0.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, -1.5F, 2.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, 1.5F, 0.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, 0.5F, 2.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 31).m_171488_(0.0F, 2.5F, 1.1429F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.5F, 4.8571F));

		// Empty builder, so everything visible under light comes from the four children added
		// next.
		PartDefinition light = partdefinition.m_171599_("light", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// cube_r13 to cube_r15 differ from the head and jaw children in one respect: only their
		// first rotation value is non-zero (-2.0944, 3.1416, -1.0472), whereas those children vary
		// only the second.
		light.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-1.0F, 1.0F, 0.0F, 2.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.0F, -11.0F, -2.0944F, 0.0F, 0.0F));

		light.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(20, 26).m_171488_(-1.0F, 1.0F, 0.0F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, -8.0F, 3.1416F, 0.0F, 0.0F));

		light.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(22, 9).m_171488_(-1.0F, 0.0F, 2.0F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.0F, -10.0F, -1.0472F, 0.0F, 0.0F));

		// The box starts at -1 and ends at -1 + 2 = 1 on each axis, so it is symmetric about the
		// pose origin (0, -8, -14).
		light.m_171599_("lightcube", CubeListBuilder.m_171558_().m_171514_(12, 27).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, -14.0F));

		// rightfin mirrors leftfin. The poses are -2.75 against 2.75; -2.25 + 2 = -0.25 mirrors
		// leftfin's 0.25, and -4.25 + 3 = -1.25 mirrors its 1.25.
		partdefinition.m_171599_("rightfin", CubeListBuilder.m_171558_().m_171514_(30, 7).m_171488_(-2.25F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 15).m_171488_(-4.25F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.75F, 20.5F, -3.0F));

		partdefinition.m_171599_("leftfin", CubeListBuilder.m_171558_().m_171514_(28, 15).m_171488_(0.25F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 7).m_171488_(1.25F, -0.5F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.75F, 20.5F, -3.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Only ageInTicks and the entity's idleAnimationState affect the pose; limbSwing,
	 * limbSwingAmount, netHeadYaw and headPitch are not read.
	 */
	@Override
	public void m_6973_(DeepSeaAnglerEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Must stay before m_233381_, so the animation step acts on parts that m_233569_ has
		// already processed this call.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Pairs the entity's idleAnimationState with the WALK definition, timed by ageInTicks.
		this.m_233381_(entityIn.idleAnimationState, DeepSeaAnglerAnimation.WALK, ageInTicks);
	}

	/**
	 * The root itself, lightcube and the cube_r children get no call of their own here; only the
	 * eight top-level fields are passed to m_104306_, in this order, with identical arguments.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lowerjaw.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		topfins.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tailfins.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		light.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightfin.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftfin.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns the root given to the constructor; m_6973_ depends on this to reach the parts it
	 * walks.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

}
