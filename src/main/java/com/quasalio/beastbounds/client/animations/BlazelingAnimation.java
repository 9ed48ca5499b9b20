package com.quasalio.beastbounds.client.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder clips: each has a length and loops, but no keyframes yet, so nothing moves.
 */
public class BlazelingAnimation {
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
}
