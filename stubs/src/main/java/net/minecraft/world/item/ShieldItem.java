// Stand-in for Minecraft's ShieldItem: an item held up to block; its use-tick hook is Item's.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }
}
