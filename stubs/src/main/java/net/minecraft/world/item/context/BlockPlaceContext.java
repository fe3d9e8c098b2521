// Stand-in for Minecraft's BlockPlaceContext: a use that places a block in the cell beside the clicked face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        this(player.f_19853_, player, hand, stack, hitResult);
    }

    protected BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(level, player, hand, stack, hitResult);
        // Always the neighbouring cell; vanilla keeps the clicked cell when its block can be
        // replaced.
        this.relativePos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
    }

    /** Where the block goes: the cell beside the clicked face. */
    @Override
    public BlockPos m_8083_() { return relativePos; }
}
