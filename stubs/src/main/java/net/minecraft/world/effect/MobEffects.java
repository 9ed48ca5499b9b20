// Stand-in for the game's MobEffects: the effects the mod names; none acts by itself here.
package net.minecraft.world.effect;

public final class MobEffects {
    private MobEffects() {
    }

    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
    public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.NEUTRAL, 0);
}
