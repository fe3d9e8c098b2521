// Stand-in for Minecraft's CropBlock: an aged plant that grows by random ticks and bone meal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    protected CropBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(this.m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    public IntegerProperty m_7959_() { return f_52244_; }

    public int m_7419_() { return 7; }

    protected int m_52305_(BlockState state) { return state.m_61143_(this.m_7959_()); }

    public BlockState m_52289_(int age) { return this.m_49966_().m_61124_(this.m_7959_(), age); }

    /** The seed: the item a crop gives back when picked. */
    protected abstract ItemLike m_6404_();

    @Override
    public ItemStack m_7397_(Level level, BlockPos pos, BlockState state) { return new ItemStack(this.m_6404_()); }

    /** Random tick: one age more, one chance in 26 (the unwatered growth rate; no farmland here). */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = m_52305_(state);
        // Light is not checked here; in Minecraft a crop grows only with raw brightness 9 or more.
        if (age < this.m_7419_() && random.m_188503_(26) == 0) {
            level.m_7731_(pos, this.m_52289_(age + 1), 2);
        }
    }

    /** Bone meal: two to five ages more, up to the max. */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = Math.min(m_52305_(state) + 2 + random.m_188503_(4), this.m_7419_());
        level.m_7731_(pos, this.m_52289_(age), 2);
    }
}
