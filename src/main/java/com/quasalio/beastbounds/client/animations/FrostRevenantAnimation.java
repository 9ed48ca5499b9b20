/*
 * Defines three keyframe animations for the frost revenant model as static AnimationDefinition
 * constants. Each is assembled through one builder chain: m_232275_ with the total length, an
 * optional m_232274_, one m_232279_ per part channel, and m_232282_ to finish. Parts are addressed
 * by upper-case string names, so each name must match a part of the model that plays these
 * definitions. WALK and IDLE call m_232274_ and ATTACK does not. Every keyframe here uses the same
 * interpolation constant, f_232229_.
 */
package com.quasalio.beastbounds.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static constants and has no state or behaviour of its own.
 */
public class FrostRevenantAnimation {
    /**
     * Length 1.5, with m_232274_. The arms swing in opposition on the m_253186_ channel: at 0.375
     * RIGHTARM is at -12.5 on the first component and LEFTARM at +12.5, and at 1.125 the signs
     * swap. Both pass through 0 at 0.75 and end at 0 at 1.5, so the last pose equals the first.
     * The legs split the cycle: LEFTLEG reaches -18 at 0.375 and is back to 0 by 0.75. RIGHTLEG
     * has no key before 0.75, then reaches -18 at 1.125 and returns to 0 at 1.5. RIGHTARM's first
     * key sits at 0.04167, not 0.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.5F)
            .m_232274_()
            //arms walking back and forth
            .m_232279_("RIGHTARM", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.04167F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(-12.5F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(12.5F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("LEFTARM", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(12.5F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(-12.5F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            // leg walking back and forth
            .m_232279_("RIGHTLEG", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.75F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(-18F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("LEFTLEG", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(-18F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();

    /**
     * Length 1.125 and, unlike WALK and IDLE, no m_232274_ call. Both arms rise to -57.5 on the
     * first component at 0.5, with the other two components mirrored in sign (-21.47/-13.12 right,
     * 21.47/13.12 left). At 0.58333 those side components flip for both arms. From there the arms
     * diverge. LEFTARM returns to zero at 0.70833, while RIGHTARM goes on to -110 at 0.875 and
     * eases back to -45 at 1.04167. RIGHTARM's last key is not zero, so that arm ends this
     * definition away from its starting pose, slightly before the 1.125 length.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(1.125F)
            // punching motion
            .m_232279_("RIGHTARM", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F,
                            KeyframeAnimations.m_253186_(-57.5F, -21.47F, -13.12F),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.58333F,
                            KeyframeAnimations.m_253186_(-48.46F, 23.37F, 19.36F),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.875F,
                            KeyframeAnimations.m_253186_(-110F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.04167F,
                            KeyframeAnimations.m_253186_(-45F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("LEFTARM", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F,
                            KeyframeAnimations.m_253186_(-57.5F, 21.47F, 13.12F),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.58333F,
                            KeyframeAnimations.m_253186_(-48.46F, -23.37F, -19.36F),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.70833F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();

    /**
     * Length 3, with m_232274_. HEAD, UPPERBODY, LOWERBODY, RIGHTARM and LEFTARM share identical
     * f_232250_ channels that use m_253126_ vectors. Each goes from 0 at time 0 to 1 on the second
     * component at 1.5 and back to 0 at 3, so the five parts move together by the same amount and
     * the cycle closes on its start pose. The two upper feet use target f_232252_ with m_253004_
     * vectors instead. Their neutral keys are 1.0 on every component, not 0, and they peak at 1.2
     * on the second component at 1.5. Editing one part's keys alone breaks the shared motion.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(3F)
            .m_232274_()
            //head bobbing slightly, everything else slightly moving too
            .m_232279_("HEAD", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 1F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(3F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("UPPERBODY", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 1F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(3F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("LOWERBODY", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 1F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(3F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("RIGHTARM", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 1F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(3F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("LEFTARM", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 1F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(3F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("UPPERRIGHTFOOT",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
                            new Keyframe(0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5F, KeyframeAnimations.m_253004_(1.0, 1.2F, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(3F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("UPPERLEFTFOOT",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
                            new Keyframe(0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5F, KeyframeAnimations.m_253004_(1.0, 1.2F, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(3F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
                                    AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();
}
