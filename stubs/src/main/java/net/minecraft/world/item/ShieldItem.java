// Stand-in for Minecraft's ShieldItem: an item held up to block for as long as it is used.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }

    /** A raised shield stays up for as long as it is held. */
    @Override
    public int m_8105_(ItemStack stack) { return 72000; }
}
