/*
 * A crop block with its own integer age from 0 to 6. It declares that property on its states and
 * returns it as the age property. It returns 6 as the top stage and names the Dhirta seed as its
 * item.
 */
package com.torroria.nomsterz.block.custom;

import com.torroria.nomsterz.item.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class DhirtaCropBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 6);
    public DhirtaCropBlock(Properties p_52247_) {
        super(p_52247_);
    }
    protected ItemLike m_6404_() {
        return ModItems.DHIRTA_SEED.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        // Kept equal to the upper bound of AGE's 0..6 range, so the top stage is one the property
        // can hold.
        return 6;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_52272_) {
        p_52272_.m_61104_(new Property[]{AGE});
    }
}
