// Stand-in for Minecraft's Enchantment: category, level range and the item check.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    private final EnchantmentCategory category;

    /** The rarity and slots are not kept here. */
    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.category = category;
    }

    public int m_6586_() { return 1; }

    public boolean m_6081_(ItemStack stack) {
        return category.m_7454_(stack.m_41720_());
    }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
