// Stand-in for Forge's ForgeHooks: the block-breaking check for mobs and the jump notification.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
    /** A mob may break a block that is there and not unbreakable (negative destroy speed). */
    public static boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity) {
        BlockState state = level.m_8055_(pos);
        // No LivingDestroyBlockEvent is posted here, so no listener can veto the break, unlike
        // Forge.
        return !state.m_60795_() && state.m_60800_(level, pos) >= 0;
    }

    public static void onLivingJump(LivingEntity entity) {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
    }
}
