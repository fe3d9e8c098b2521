// Stand-in for Minecraft's Containers: spills a container's items into the level.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** Each non-empty slot falls at the block's centre as an item entity; the slots end up empty. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        // Each stack drops whole with no motion here; Minecraft splits it into random pieces with
        // random offsets and speeds.
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack.m_41777_()));
                container.m_6836_(i, ItemStack.f_41583_);
            }
        }
    }
}
