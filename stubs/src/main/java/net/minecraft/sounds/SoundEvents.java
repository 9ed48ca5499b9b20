// Stand-in for the game's SoundEvents: the sounds the mod names, each named after its field.
package net.minecraft.sounds;

public final class SoundEvents {
    private SoundEvents() {
    }

    /**
     * None is put in a sound registry, unlike the game's, which registers each.
     */
    public static final SoundEvent f_11673_ = new SoundEvent("f_11673_");
    public static final SoundEvent f_11677_ = new SoundEvent("f_11677_");
    public static final SoundEvent f_11678_ = new SoundEvent("f_11678_");
    public static final SoundEvent f_11668_ = new SoundEvent("f_11668_");
    public static final SoundEvent f_11852_ = new SoundEvent("f_11852_");
    public static final SoundEvent f_11913_ = new SoundEvent("f_11913_");
    public static final SoundEvent f_12442_ = new SoundEvent("f_12442_");
    public static final SoundEvent f_12617_ = new SoundEvent("f_12617_");
    public static final SoundEvent f_12618_ = new SoundEvent("f_12618_");
    public static final SoundEvent f_12621_ = new SoundEvent("f_12621_");
    public static final SoundEvent f_144205_ = new SoundEvent("f_144205_");
    public static final SoundEvent f_144238_ = new SoundEvent("f_144238_");
}
