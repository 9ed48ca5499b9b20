/*
 * Builds and animates a large two-armed, two-legged cube model for FrostRevenantEntity.
 * createBodyLayer declares the part tree with box sizes, texture offsets and poses. The
 * constructor pulls named parts out of the baked root by those same names. Each frame, m_6973_
 * first runs a per-part call over the whole tree, then sets clamped head angles, then plays walk
 * or idle followed by attack. m_7695_ draws only the seven top-level parts, and the feet and extra
 * cubes come along beneath them.
 */
package com.quasalio.beastbounds.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quasalio.beastbounds.client.animations.FrostRevenantAnimation;
import com.quasalio.beastbounds.entities.custom.FrostRevenantEntity;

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

public class FrostRevenantModel<T extends Entity> extends HierarchicalModel<FrostRevenantEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("beastbounds", "frost_revenant"), "main");
	/**
	 * Handles to named parts, kept so applyHeadRotation and m_7695_ can reach them without looking
	 * them up again each frame.
	 */
	private final ModelPart HEAD;
	private final ModelPart UPPERBODY;
	private final ModelPart LOWERBODY;
	private final ModelPart RIGHTARM;
	private final ModelPart LEFTARM;
	private final ModelPart RIGHTLEG;
	private final ModelPart UPPERRIGHTFOOT;
	private final ModelPart RIGHTFOOT;
	private final ModelPart LEFTLEG;
	private final ModelPart UPPERLEFTFOOT;
	private final ModelPart LEFTFOOT;
	/**
	 * The root passed in at construction, returned by m_142109_ so the per-part pass and the
	 * animations work on this same tree.
	 */
	private final ModelPart root;
	/**
	 * Each string here must match a name given in createBodyLayer, and the parent used for the
	 * lookup must match too. The four foot parts are fetched from RIGHTLEG and LEFTLEG rather than
	 * root, because createBodyLayer attaches them to the legs.
	 */
	public FrostRevenantModel(ModelPart root) {
		this.root = root;
		this.HEAD = root.m_171324_("HEAD");
		this.UPPERBODY = root.m_171324_("UPPERBODY");
		this.LOWERBODY = root.m_171324_("LOWERBODY");
		this.RIGHTARM = root.m_171324_("RIGHTARM");
		this.LEFTARM = root.m_171324_("LEFTARM");
		this.RIGHTLEG = root.m_171324_("RIGHTLEG");
		this.UPPERRIGHTFOOT = RIGHTLEG.m_171324_("UPPERRIGHTFOOT");
		this.RIGHTFOOT = RIGHTLEG.m_171324_("RIGHTFOOT");
		this.LEFTLEG = root.m_171324_("LEFTLEG");
		this.UPPERLEFTFOOT = LEFTLEG.m_171324_("UPPERLEFTFOOT");
		this.LEFTFOOT = LEFTLEG.m_171324_("LEFTFOOT");
	}

	/**
	 * Seven parts hang directly off the mesh root: head, two body parts, two arms and two legs.
	 * Only the head, arms and legs keep a PartDefinition, because only they get children. Paired
	 * parts mirror each other on x: arms sit at x -14 and 14, legs at -5 and 5, all with z 0.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 18-wide bar spans x -9 to 9, so it sticks out 2 past each side of the 14-wide head
		// box (x -7 to 7).
		PartDefinition HEAD = partdefinition.m_171599_("HEAD", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(146, 0).m_171488_(-9.0F, -15.0F, -3.0F, 18.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -35.0F, 0.0F));

		// Both boxes share one tilted pose, so they tilt together. Adding the pose x of -11 to the
		// box ranges gives x -12 to -9 and 9 to 12, a pair centred on the head.
		HEAD.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(242, 27).m_171488_(-1.0F, -9.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(242, 27).m_171488_(20.0F, -9.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, -20.0F, -5.0F, -0.7854F, 0.0F, 0.0F));

		// Same pairing as cube_r1. Box ranges -1..2 and 18..21 shifted by -10 give x -11 to -8 and
		// 8 to 11, again centred on the head.
		HEAD.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(242, 0).m_171488_(-1.0F, -9.0F, -2.0F, 3.0F, 11.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(242, 0).m_171488_(18.0F, -9.0F, -2.0F, 3.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.0F, -14.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// The main box spans z -9 to 9. The six small boxes start at z 9 or 10, so they sit on its
		// back face. The two 8-wide boxes (x -14 to -6 and 6 to 14) jut out past the 22-wide core
		// on both sides.
		partdefinition.m_171599_("UPPERBODY", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -8.0F, -9.0F, 22.0F, 16.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 56).m_171488_(6.0F, -11.0F, -6.0F, 8.0F, 16.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 62).m_171488_(-14.0F, -11.0F, -6.0F, 8.0F, 16.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(76, 104).m_171488_(-2.0F, -7.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 81).m_171488_(-1.0F, -6.0F, 10.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 117).m_171488_(-1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 81).m_171488_(-1.0F, 4.0F, 10.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 76).m_171488_(-2.0F, 3.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(126, 102).m_171488_(-2.0F, -2.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -27.0F, 0.0F));

		// The two 3-deep plates reuse one texture offset and sit at z -8 to -5 and 5 to 8, flush
		// against the core box, which spans z -5 to 5.
		partdefinition.m_171599_("LOWERBODY", CubeListBuilder.m_171558_().m_171514_(30, 124).m_171488_(-7.0F, -5.0F, -8.0F, 14.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 34).m_171488_(-10.0F, -6.0F, -5.0F, 20.0F, 12.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 124).m_171488_(-7.0F, -5.0F, 5.0F, 14.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.0F, 0.0F));

		// The pivot is at x -14 and every box extends toward negative x, away from the body.
		// LEFTARM repeats the layout toward positive x.
		PartDefinition RIGHTARM = partdefinition.m_171599_("RIGHTARM", CubeListBuilder.m_171558_().m_171514_(106, 111).m_171488_(-8.0F, 5.0F, -4.0F, 7.0F, 18.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 56).m_171488_(-10.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 38).m_171488_(-9.0F, 23.0F, -5.0F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(240, 244).m_171488_(-7.0F, -13.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(232, 246).m_171488_(-6.0F, -21.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, -31.0F, 0.0F));

		// cube_r3 through cube_r8 are separate children because each needs its own rotation. A
		// plain box in the builder chain above can only sit unrotated in the arm's frame.
		RIGHTARM.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(232, 246).m_171488_(0.0F, -8.0F, -3.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -10.0F, -6.0F, 0.7854F, 0.0F, 0.0F));

		RIGHTARM.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(232, 246).m_171488_(1.0F, -8.0F, -3.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -8.0F, 10.0F, -0.7854F, 0.0F, 0.0F));

		RIGHTARM.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(240, 244).m_171488_(-1.0F, -8.0F, -3.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -3.0F, 4.0F, -0.7854F, 0.0F, 0.0F));

		RIGHTARM.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(240, 244).m_171488_(-1.0F, -8.0F, -3.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -4.0F, -2.0F, 0.7854F, 0.0F, 0.0F));

		// This cube sits at arm y 23, the same height where the lowest arm box starts. cube_r20 on
		// the left arm places its counterpart at x 16.
		RIGHTARM.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(224, 248).m_171488_(-1.0F, -8.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-15.0F, 23.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		RIGHTARM.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(216, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// Mirror of RIGHTARM: the boxes extend toward positive x from a pivot at x 14, and one
		// extra 7x8x8 box is added on the outer side.
		PartDefinition LEFTARM = partdefinition.m_171599_("LEFTARM", CubeListBuilder.m_171558_().m_171514_(96, 56).m_171488_(0.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 111).m_171488_(1.0F, 5.0F, -4.0F, 7.0F, 18.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 117).m_171488_(4.0F, -6.0F, -2.0F, 7.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 38).m_171488_(0.0F, 23.0F, -5.0F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 244).m_171488_(7.0F, -15.0F, 1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, -31.0F, 0.0F));

		// cube_r9 through cube_r19 all reuse one 2x10x2 box and texture offset. Their poses sit
		// within a unit of (8, -6, 2), so the copies differ mainly in rotation and fan out from
		// roughly one spot.
		LEFTARM.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, -6.0F, 2.0F, 0.0F, 0.0F, 1.5708F));

		LEFTARM.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -6.0F, -1.0F, -1.5708F, 0.0F, 1.5708F));

		LEFTARM.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -6.0F, 2.0F, 1.5708F, 0.0F, 1.5708F));

		LEFTARM.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -6.0F, 2.0F, 0.7854F, 0.0F, -1.0472F));

		LEFTARM.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -6.0F, 2.0F, -0.7854F, 0.0F, -1.0472F));

		LEFTARM.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -6.0F, 2.0F, -0.7854F, 0.0F, 1.0472F));

		LEFTARM.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -6.0F, 2.0F, 0.7854F, 0.0F, 1.0472F));

		LEFTARM.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -5.0F, 2.0F, 0.7854F, 0.0F, 0.0F));

		LEFTARM.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -6.0F, 2.0F, 0.0F, 0.0F, -0.7854F));

		LEFTARM.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -5.0F, 2.0F, -0.7854F, 0.0F, 0.0F));

		LEFTARM.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -5.0F, 2.0F, 0.0F, 0.0F, 0.7854F));

		// Counterpart of cube_r7, placed at x 16 against the right arm's -15, with an extra
		// rotation on the first axis.
		LEFTARM.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(224, 248).m_171488_(-1.0F, -8.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(16.0F, 23.0F, 0.0F, 3.1416F, 0.0F, 1.5708F));

		LEFTARM.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(216, 244).m_171488_(-1.0F, -10.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 23.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The leg box spans y 5 to 22 below the pivot at y -8. Its child parts are placed relative
		// to this pivot.
		PartDefinition RIGHTLEG = partdefinition.m_171599_("RIGHTLEG", CubeListBuilder.m_171558_().m_171514_(88, 84).m_171488_(-5.0F, 5.0F, -5.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -8.0F, 0.0F));

		RIGHTLEG.m_171599_("UPPERRIGHTFOOT", CubeListBuilder.m_171558_().m_171514_(126, 89).m_171488_(-5.0F, -5.0F, -4.0F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 5.0F, 0.0F));

		// Adding the pose (5, 32) to the box gives x -6 to 4 and y 22 to 30. That lines the foot
		// up under the leg box (x -5 to 4), starting where the leg box ends at y 22.
		RIGHTLEG.m_171599_("RIGHTFOOT", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-11.0F, -10.0F, -9.0F, 10.0F, 8.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 32.0F, 0.0F));

		PartDefinition LEFTLEG = partdefinition.m_171599_("LEFTLEG", CubeListBuilder.m_171558_().m_171514_(88, 84).m_171488_(-4.0F, 5.0F, -5.0F, 9.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -8.0F, 0.0F));

		LEFTLEG.m_171599_("UPPERLEFTFOOT", CubeListBuilder.m_171558_().m_171514_(126, 89).m_171488_(-5.0F, -5.0F, -4.0F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 5.0F, 0.0F));

		// Mirror of RIGHTFOOT: box x 1 to 11 shifted by -5 gives x -4 to 6 under the left leg box
		// (x -4 to 5), again at y 22 to 30.
		LEFTLEG.m_171599_("LEFTFOOT", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(1.0F, -10.0F, -9.0F, 10.0F, 8.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 32.0F, 0.0F));

		// The 256 by 256 size must cover every texture offset used above, the largest being 242.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

    /**
     * Order matters here. The per-part pass runs first, before any angle is written. Head angles
     * follow, then one movement animation, then attack. Moving the per-part pass later would run
     * it over the angles just set.
     */
    @Override
    public void m_6973_(FrostRevenantEntity entity, float limbSwing, float limbSwingAmount, 
                         float ageInTicks, float netHeadYaw, float headPitch) {
        
        // Runs one call on every part reachable from root, including the feet and the cube_r
        // children, not just the seven stored top-level fields.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        
        // Apply head rotation
        applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);
        
        // Walk only when moving horizontally and not in water
        if (!entity.m_20072_() && entity.m_20184_().m_165925_() > 1.0E-6) {
            // The walk state is played only when the entity is not in water and its velocity
            // measure is above 1.0E-6. Tiny residual drift below that threshold plays idle
            // instead.
            this.m_233381_(entity.walkAnimationState, FrostRevenantAnimation.WALK, ageInTicks);
        } else {
            this.m_233381_(entity.idleAnimationState, FrostRevenantAnimation.IDLE, ageInTicks);
        }
        
        // ALWAYS apply attack animation
        this.m_233381_(entity.attackAnimationState, FrostRevenantAnimation.ATTACK, ageInTicks);
    }

	/**
	 * Clamps the angles in degrees, then converts them to radians for the head part. For example,
	 * yaw 50 is clamped to 30 and becomes about 0.5236. Pitch -40 is clamped to -25 and becomes
	 * about -0.4363. pEntity and pAgeInTicks are not read.
	 */
	private void applyHeadRotation(FrostRevenantEntity pEntity, float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		// Limit head rotation
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
		// The pitch range is lopsided: up to 45 degrees one way but only 25 the other.
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);

		// Setting only HEAD means the head turns alone and the body parts keep whatever the
		// animations gave them.
		HEAD.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		HEAD.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}


	/**
	 * Only the seven top-level parts are drawn. The feet and all cube_r parts are not drawn
	 * separately; they are reached through the parts they hang under. A new top-level part added
	 * in createBodyLayer also needs a field and a line here, or it will not be drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		HEAD.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		UPPERBODY.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LOWERBODY.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RIGHTARM.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LEFTARM.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RIGHTLEG.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LEFTLEG.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The per-part pass in m_6973_ goes through this method, so it must return the same root given
	 * to the constructor.
	 */
	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
