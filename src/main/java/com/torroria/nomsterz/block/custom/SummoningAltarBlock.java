/*
 * A horizontally directional block that declares the inherited f_54117_ property and sets it on
 * placement from the placement context. It keeps that property in step under mirror and rotation
 * and renders with its model.
 */
package com.torroria.nomsterz.block.custom;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import org.jetbrains.annotations.Nullable;

public class SummoningAltarBlock extends HorizontalDirectionalBlock {
    public SummoningAltarBlock(Properties pProperties){super(pProperties);}

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder){
        // f_54117_ comes from the parent class but still has to be added to this builder for the
        // block's states to carry it.
        pBuilder.m_61104_(new Property[]{f_54117_});
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext){
        // The placement context's direction, passed through m_122424_, becomes f_54117_ on the
        // default state.
        return this.m_49966_().m_61124_(f_54117_,pContext.m_8125_().m_122424_());
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is applied as the rotation the mirror gives for the current facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    public BlockState m_6843_(BlockState pState,Rotation pRotation) {
        return pState.m_61124_(f_54117_,pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    public RenderShape m_7514_(BlockState pState){
        return RenderShape.MODEL;
    }
}
