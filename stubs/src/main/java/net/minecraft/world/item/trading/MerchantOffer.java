// Stand-in for Minecraft's MerchantOffer: one villager trade (cost, result, uses).
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack result;
    private final int maxUses;

    /** The xp and price multiplier are not kept here. */
    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
    }

    public ItemStack m_45352_() { return baseCostA; }

    /** A copy of the result, so offers sharing a stack stay independent. */
    public ItemStack m_45368_() { return result.m_41777_(); }

    public int m_45373_() { return maxUses; }
}
