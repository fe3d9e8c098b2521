// Stand-in for Minecraft's BlockEntity: per-position block data with its type and level.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> f_58855_;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;

    /** The block state is not kept here. */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.f_58855_ = type;
        this.f_58858_ = pos;
    }

    public void m_142339_(Level level) { this.f_58857_ = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockEntityType<?> m_58903_() { return f_58855_; }

    /** Marks the data as changed; nothing is saved here, so there is no more to do. */
    public void m_6596_() {
    }

    public boolean m_58901_() { return f_58859_; }

    public void m_7651_() { this.f_58859_ = true; }
}
