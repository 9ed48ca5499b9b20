/*
 * Holds three animation definitions for a model, each built once when the class loads by chaining
 * calls on AnimationDefinition.Builder. Every chained m_232279_ call names a model part (RightArm,
 * LeftArm, lowerBody) and gives it an AnimationChannel of timed Keyframes. IDLE and WALK share the
 * same parts, the same key times (0, 1 and 2) and the same shape, and differ only in how far each
 * part moves. ATTACK drives RightArm alone over a shorter span. The fields are static final and
 * hold no changing state, so whatever code plays them reads the same definitions every time.
 */
package com.quasalio.beastbounds.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class ShadowStalkerAnimation {
    /**
     * Every channel is at zero at times 0 and 2, and 2 matches the 2.0F passed to the builder, so
     * the end pose equals the start pose and the peak falls at time 1. The arms are mirrored: the
     * first component reaches 5 on RightArm and -5 on LeftArm. lowerBody is passed twice, once
     * with target f_232250_ and vector helper m_253126_ peaking at (0, 0, 1), and once with
     * f_232251_ and m_253186_ peaking at 10, so editing one of its channels leaves the other
     * unchanged.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
            .m_232279_("RightArm",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("LeftArm",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("lowerBody",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("lowerBody",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    )).m_232282_();

    /**
     * Same layout as IDLE with larger peaks. The arms reach 20 and -20 instead of 5 and -5, and
     * lowerBody's f_232251_ channel reaches 15 instead of 10. lowerBody's f_232250_ channel keeps
     * the same (0, 0, 1) peak, so the two definitions differ only in the f_232251_ channels.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
            .m_232279_("RightArm",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("LeftArm",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("lowerBody",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("lowerBody",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.0F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
                    )).m_232282_();

    /**
     * Built without the m_232274_ call that IDLE and WALK make. RightArm goes from 0 to -125 at
     * 0.20833 (5/24), comes back to -47.5 at 0.29167 (7/24), holds -47.5 until 0.41667 (10/24) and
     * is at 0 again at 0.45833 (11/24). That last key lies 0.04167 before the 0.5F span given to
     * the builder. The explicit Keyframe[] array is accepted by the same AnimationChannel
     * constructor that takes the comma lists above.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(0.5F).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.20833F, KeyframeAnimations.m_253186_(-125.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.29167F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.41667F, KeyframeAnimations.m_253186_(-47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                                    new Keyframe(0.45833F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();

}
