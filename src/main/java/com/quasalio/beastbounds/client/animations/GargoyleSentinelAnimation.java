package com.quasalio.beastbounds.client.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder clips: each has a length and loops, but no keyframes yet, so nothing moves.
 */
public class GargoyleSentinelAnimation {
    public static final AnimationDefinition IDLE1 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();

    public static final AnimationDefinition IDLE2 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();

    public static final AnimationDefinition IDLE3 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();

    public static final AnimationDefinition IDLE4 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
}
