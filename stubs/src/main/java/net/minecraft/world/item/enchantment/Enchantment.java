// Stand-in for Minecraft's Enchantment: rarity, category, slots, level range and the item check.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    private final Enchantment.Rarity rarity;
    private final EnchantmentCategory category;
    private final EquipmentSlot[] slots;

    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    public Enchantment.Rarity m_44699_() { return rarity; }

    public int m_6586_() { return 1; }

    public boolean m_6081_(ItemStack stack) {
        return category.m_7454_(stack.m_41720_());
    }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int m_44716_() { return weight; }
    }
}
