// Stand-in for the game's MobEffect: an effect that may act on its holder on the ticks it chooses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** Acts on the holder; called on the ticks m_6584_ allows. */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** Whether this tick of the effect acts. */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** Whether the effect acts once, at once. */
    public boolean m_19486_() {
        return false;
    }
}
