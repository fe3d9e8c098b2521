// Stand-in for Minecraft's Container: a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    /**
     * The two defaults below, an empty change hook and every player allowed, are abstract in
     * Minecraft.
     */
    default int m_6893_() { return 64; }

    default void m_6596_() {
    }

    default boolean m_6542_(Player player) { return true; }
}
