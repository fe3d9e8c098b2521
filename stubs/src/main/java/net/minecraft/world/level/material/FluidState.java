// Stand-in for Minecraft's FluidState: the fluid in a block space (empty for most blocks).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public boolean m_76178_() { return type == Fluids.f_76191_; }

    public boolean m_205070_(TagKey<Fluid> tag) { return tag.members.contains(type); }

    /** The block this fluid leaves behind when the block holding it is removed. */
    public BlockState m_76188_() { return type.legacyBlock().m_49966_(); }

    @Override
    public String toString() { return "FluidState{" + type + "}"; }
}
