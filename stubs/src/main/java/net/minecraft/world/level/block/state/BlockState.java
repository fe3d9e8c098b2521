// Stand-in for Minecraft's BlockState: a block with property values; answers is/material/air/fluid/tags.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block m_60734_() { return f_61112_; }

    public boolean m_60713_(Block block) { return f_61112_ == block; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.members.contains(f_61112_); }

    public Material m_60767_() { return f_61112_.f_60442_; }

    /**
     * Air is recognised here by its material, while the game reads an air flag that
     * Properties.air() sets.
     */
    public boolean m_60795_() { return f_61112_.f_60442_ == Material.f_76296_; }

    public FluidState m_60819_() { return f_61112_.m_5888_(this); }

    public float m_60800_(Level level, BlockPos pos) { return f_61112_.f_60439_.destroyTime; }

    public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(this, rotation); }
}
