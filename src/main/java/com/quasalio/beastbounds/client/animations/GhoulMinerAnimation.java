/*
 * Defines three keyframe animations for the ghoul miner model as static AnimationDefinition
 * constants, using the same builder chain as the other animation classes. Parts are named in lower
 * case, including a separate "pickaxe" part. IDLE and WALK both call m_232274_ over a length of
 * 1.5, and both give head, body and both arms an identical 0.25 rise on an f_232250_ channel.
 * ATTACK omits m_232274_ and keys only right_arm and pickaxe. Several parts get two m_232279_
 * calls, one with target f_232250_ and one with f_232251_, so that each part carries one channel
 * per target.
 */
package com.quasalio.beastbounds.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static constants and has no state or behaviour of its own.
 */
public class GhoulMinerAnimation {

    /**
     * Head, body and both arms rise by 0.25 on the second component at 0.75 and settle back at
     * 1.5, the midpoint and end of the length. On the f_232251_ channel the arms tilt in opposite
     * directions. left_arm goes to +3 at 0.375 and -3 at 1.125, while right_arm does the reverse.
     * Each passes 0 at 0.75 and ends at 0 at 1.5, so one full tilt back and forth spans exactly
     * one rise and fall. The last pose equals the first. Keep the two arms' signs opposite when
     * changing the amplitude.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(1.5F)
            .m_232274_()
            // bobbing motion, like breathing
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            // add minor rotations of 3 degrees maximum
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(3F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(-3F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            // add minor rotations of 3 degrees maximum
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(-3F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(3F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();

    /**
     * The rise keys for head, body and both arms repeat IDLE's values exactly: 0.25 at 0.75, 0 at
     * 0 and 1.5. Each arm's f_232251_ channel has a single key of -65 at time 0, so there is
     * nothing to interpolate and the arms stay at that value for the whole cycle. The legs take
     * alternate halves. left_leg reaches -15 at 0.375 and is back to 0 by 0.75. right_leg has no
     * key before 0.75, reaches -15 at 1.125 and returns to 0 at 1.5. If the rise changes in IDLE,
     * this copy has to be changed to match.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.5F)
            .m_232274_()
            //same bobbing as idle
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            //left arm held raised at a fixed angle
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(-65F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253126_(0, 0.25F, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253126_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            //right arm held raised at a fixed angle
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(-65F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_)}))
            .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.375F,
                            KeyframeAnimations.m_253186_(-15F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.75F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.75F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.125F,
                            KeyframeAnimations.m_253186_(-15F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(1.5F,
                            KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();

    /**
     * Length 1 without m_232274_. right_arm goes from 0 to -65 by about 0.0417, the same angle
     * WALK holds. It then winds up to (-112.91, -10.29, -22.91) at 0.875 and drops to -20.41 on
     * the first component by about 0.9583, keeping the other two components. The pickaxe's
     * f_232250_ channel moves out to (0, 6, -22) at 0.125 and is back at 0 by about 0.5834. Its
     * f_232251_ channel has no key before 0.125, then runs from 0 to 360 on the second component
     * by 0.5. right_arm's last key is not zero.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(1F)
            //attack animation, swing the arm holding the pick axe
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.041676663F,
                            KeyframeAnimations.m_253186_(-65F, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.875F,
                            KeyframeAnimations.m_253186_(-112.91F, -10.29F, -22.91F),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.9583434F,
                            KeyframeAnimations.m_253186_(-20.41F, -10.29F, -22.91F),
                            AnimationChannel.Interpolations.f_232229_),}))
            //have the pick axe move out and back while spinning
            .m_232279_("pickaxe",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                            new Keyframe(0F, KeyframeAnimations.m_253126_(0, 0, 0),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.125F, KeyframeAnimations.m_253126_(0, 6F, -22F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(0, 0, 0),
                                    AnimationChannel.Interpolations.f_232229_),}))
            .m_232279_("pickaxe", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.125F, KeyframeAnimations.m_253186_(0, 0, 0),
                            AnimationChannel.Interpolations.f_232229_), new Keyframe(0.5F,
                            KeyframeAnimations.m_253186_(0, 360F, 0),
                            AnimationChannel.Interpolations.f_232229_),}))
            .m_232282_();
}
