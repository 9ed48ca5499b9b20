/*
 * A melee item whose m_7579_ override acts on the target with 20 and then with 8. It then raises
 * an attacker value by one and calls m_41622_ on the stack.
 */
package com.quasalio.beastbounds.item.custom;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SoulfireSwordItem extends Item {
    public SoulfireSwordItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_20254_(20);
        target.m_6469_(target.m_21225_(), 8f);
        // Reads m_21223_() and passes it back plus one, so a reading of 12.0 is set to 13.0.
        attacker.m_21153_(attacker.m_21223_() + 1);
        stack.m_41622_(1, attacker, p -> p.m_21190_(p.m_7655_()));
        return true;
    }
}
