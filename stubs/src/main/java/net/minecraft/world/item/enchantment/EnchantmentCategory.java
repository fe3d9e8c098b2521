// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment may go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    WEAPON, BREAKABLE;

    public boolean m_7454_(Item item) {
        return this == WEAPON ? item instanceof SwordItem : item.m_41465_();
    }
}
