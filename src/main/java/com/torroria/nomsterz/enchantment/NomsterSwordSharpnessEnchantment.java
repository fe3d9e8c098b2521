/*
 * A damage enchantment that accepts only the Nomster sword and returns 200 from m_6586_.
 */
package com.torroria.nomsterz.enchantment;

import com.torroria.nomsterz.item.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;

public class NomsterSwordSharpnessEnchantment extends DamageEnchantment {
    public NomsterSwordSharpnessEnchantment(Rarity pRarity, int pType, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pType, pApplicableSlots);
    }


    @Override
    public boolean m_6081_(ItemStack pStack) {
        // The check goes through the stack's item and its default stack, compared against
        // ModItems.NOMSTER_SWORD.
        return pStack.m_41720_().m_7968_().m_150930_(ModItems.NOMSTER_SWORD.get());
    }

    @Override
    public int m_6586_() {
        return 200;
    }

}
