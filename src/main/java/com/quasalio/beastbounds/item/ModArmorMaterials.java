/*
 * Defines three armor materials as enum constants that the game queries through the ArmorMaterial
 * interface. Each constant carries a per-piece defense map, a durability multiplier, an
 * enchantment value, a sound, toughness, knockback resistance and a repair ingredient built on
 * demand. Durability is a shared per-piece base from HEALTH_FUNCTION_FOR_TYPE multiplied by the
 * constant's multiplier. Defense is read straight from the constant's own map. All three constants
 * share enchantment value 15, toughness 3 and knockback resistance 0.1.
 */
package com.quasalio.beastbounds.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Defense is 3/4/6/4 for boots, leggings, chestplate and helmet. With multiplier 24, the
     * chestplate gets 16 * 24 = 384 durability.
     */
    MOSSBACK_SHELL("mossback", 24,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (protectionMap) -> {
                protectionMap.put(ArmorItem.Type.BOOTS, 3);
                protectionMap.put(ArmorItem.Type.LEGGINGS, 4);
                protectionMap.put(ArmorItem.Type.CHESTPLATE, 6);
                protectionMap.put(ArmorItem.Type.HELMET, 4);
            }), 15, SoundEvents.f_11677_, 3f, 0.1f,
            () -> Ingredient.m_43929_(ModItems.MOSSY_SHELL.get())),

    /**
     * The lowest multiplier: 10 gives the boots 13 * 10 = 130 durability. Its chestplate defense
     * of 5 is one below MOSSBACK_SHELL's.
     */
    CREEPING_VINE("creeping", 10,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (protectionMap) -> {
                protectionMap.put(ArmorItem.Type.BOOTS, 3);
                protectionMap.put(ArmorItem.Type.LEGGINGS, 4);
                protectionMap.put(ArmorItem.Type.CHESTPLATE, 5);
                protectionMap.put(ArmorItem.Type.HELMET, 4);
            }), 15, SoundEvents.f_11678_, 3f, 0.1f,
            () -> Ingredient.m_43929_(ModItems.CREEPING_VINES.get())),

    /**
     * The highest values: chestplate defense 10 and multiplier 36, so the helmet gets 11 * 36 =
     * 396 durability.
     */
    PETRIFIED_WING("petrified", 36,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (protectionMap) -> {
                protectionMap.put(ArmorItem.Type.BOOTS, 6);
                protectionMap.put(ArmorItem.Type.LEGGINGS, 7);
                protectionMap.put(ArmorItem.Type.CHESTPLATE, 10);
                protectionMap.put(ArmorItem.Type.HELMET, 7);
            }), 15, SoundEvents.f_11673_, 3f, 0.1f,
            () -> Ingredient.m_43929_(ModItems.PETRIFIED_WING.get()));

    public static final StringRepresentable.EnumCodec<ArmorMaterials> CODEC = StringRepresentable.m_216439_(ArmorMaterials::values);
    /**
     * Base durability per piece, shared by all three constants and scaled by each constant's
     * multiplier. Every ArmorItem.Type that is queried needs an entry here and in the constant's
     * defense map; otherwise get returns null, and unboxing it throws NullPointerException.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (healthMap) -> {
        healthMap.put(ArmorItem.Type.BOOTS, 13);
        healthMap.put(ArmorItem.Type.LEGGINGS, 15);
        healthMap.put(ArmorItem.Type.CHESTPLATE, 16);
        healthMap.put(ArmorItem.Type.HELMET, 11);
    });

    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * A Supplier, so the ModItems RegistryObject is read only when the repair ingredient is
     * requested, not while the enum constants are built at class load.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType,
                      int enchantmentValue, SoundEvent sound,
                      float toughness, float knockbackResistance,
                      Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) { //FOR: getDurabilityForType
        // For example, MOSSBACK_SHELL leggings give 15 * 24 = 360.
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) { //FOR: getDefenseForType
        return protectionFunctionForType.get(type);
    }

    @Override
    public int m_6646_() { //FOR: getEnchantmentValue
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() { //FOR: getRepairIngredient
        // Invokes the supplier on every call, so the ModItems lookup happens here each time and
        // never at construction.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, giving for example beastbounds:mossback. getSerializedName
        // below builds the same string.
        return "beastbounds:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

    public String getSerializedName() {
        return "beastbounds:" + this.name;
    }
}
