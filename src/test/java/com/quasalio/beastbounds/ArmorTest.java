/*
 * Checks the registered armour against its materials. Every ModArmorItem must take its durability
 * and defence from its own material and slot type, and there must be twelve of them. One material,
 * the one on the creeping helmet, is checked value by value, including a repair check that accepts
 * creeping vines and rejects mossy shell.
 */
package com.quasalio.beastbounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quasalio.beastbounds.item.ModArmorMaterials;
import com.quasalio.beastbounds.item.ModItems;
import com.quasalio.beastbounds.item.custom.ModArmorItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The twelve armour pieces on their three materials. */
class ArmorTest {
    @BeforeAll
    static void load() {
        // Runs once before any test in the class, so the registry objects below can be read with
        // get.
        TestWorld.load();
    }

    @Test
    void piecesTakeDurabilityAndDefenceFromTheirMaterial() {
        // The cast holds because every piece checked here is an ArmorItem.
        ArmorItem chestplate = (ArmorItem) ModItems.MOSSBACK_CHESTPLATE.get();
        assertEquals(384, chestplate.getMaxDamage());
        assertEquals(6, chestplate.getDefense());
        assertEquals(468, ModItems.PETRIFIED_BOOTS.get().getMaxDamage());

        // Every item in ModItems.ITEMS is filtered to ModArmorItem, and each piece is checked
        // against its own material for its slot, so the check also covers pieces added later.
        // Because of the filter, the stream cannot know its size in advance, so count still runs
        // both peeks on every element.
        long pieces = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).filter(i -> i instanceof ModArmorItem)
                .map(i -> (ArmorItem) i)
                .peek(piece -> assertEquals(piece.getMaterial().m_266425_(piece.getType()), piece.getMaxDamage()))
                .peek(piece -> assertEquals(piece.getMaterial().m_7366_(piece.getType()), piece.getDefense()))
                .count();
        assertEquals(12, pieces);
    }

    @Test
    void materialAnswersItsOwnValues() {
        // The material is reached through the helmet, so this also checks that the helmet was
        // built on CREEPING_VINE.
        ModArmorMaterials material = (ModArmorMaterials) ((ArmorItem) ModItems.CREEPING_HELMET.get()).getMaterial();
        assertSame(ModArmorMaterials.CREEPING_VINE, material);
        assertEquals(15, material.m_6646_());
        assertSame(SoundEvents.f_11678_, material.m_7344_());
        assertEquals(3.0F, material.m_6651_());
        assertEquals(0.1F, material.m_6649_());
        assertEquals("beastbounds:creeping", material.m_6082_());
        // Creeping vines must pass the repair check and mossy shell must fail it, so a check that
        // accepted any item would not pass.
        assertTrue(material.m_6230_().test(new ItemStack(ModItems.CREEPING_VINES.get())));
        assertFalse(material.m_6230_().test(new ItemStack(ModItems.MOSSY_SHELL.get())));
    }
}
