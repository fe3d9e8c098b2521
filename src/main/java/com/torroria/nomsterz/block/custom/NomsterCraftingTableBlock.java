/*
 * A facing block that owns a NomsterCraftingTableBlockEntity at its position. The entity is
 * created with the block and ticked through the ticker this block supplies. It is opened as a
 * screen when a player uses the block, and asked to drop its contents when the block is replaced
 * by another block. FACING is set on placement and kept in step under mirror and rotation.
 */
package com.torroria.nomsterz.block.custom;

import com.torroria.nomsterz.block.entity.ModBlockEntities;
import com.torroria.nomsterz.block.entity.NomsterCraftingTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class NomsterCraftingTableBlock extends BaseEntityBlock {
    /**
     * The only property on this block's states; it is declared in the builder below so placement
     * and rotation can set it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    protected void m_7926_(StateDefinition.Builder<Block,BlockState> pBuilder){
        pBuilder.m_61104_(new Property[]{FACING});
    }

    public NomsterCraftingTableBlock(Properties pProperties) {
        super(pProperties);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext){
        // FACING is set on the default state from the placement context's direction, passed
        // through m_122424_.
        return this.m_49966_().m_61124_(FACING,pContext.m_8125_().m_122424_());
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is turned into the rotation the mirror gives for the current FACING, so both
        // cases change FACING the same way.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public BlockState m_6843_(BlockState pState,Rotation pRotation) {
        return pState.m_61124_(FACING,pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * BaseEntityBlock does not draw a model by default, so MODEL is returned for the block to
     * appear.
     */
    public RenderShape m_7514_(BlockState pState){
        return RenderShape.MODEL;
    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving){
        // Contents are released only when the block itself changes; a new state of the same block,
        // such as a FACING change, keeps the entity and its items.
        if(pState.m_60734_() != pNewState.m_60734_()){
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof NomsterCraftingTableBlockEntity){
                ((NomsterCraftingTableBlockEntity)blockEntity).drops();
            }
        }
        super.m_6810_(pState,pLevel,pPos,pNewState,pIsMoving);
    }

    public InteractionResult m_6227_(BlockState pState,Level pLevel,BlockPos pPos,Player pPlayer,InteractionHand pHand,BlockHitResult pHit){
        // The screen is opened only where m_5776_ is false, which is why the player can be cast to
        // ServerPlayer here.
        if(!pLevel.m_5776_()){
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof NomsterCraftingTableBlockEntity){
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (NomsterCraftingTableBlockEntity) entity,pPos);
            }else {
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NomsterCraftingTableBlockEntity(pos,state);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ gets both the requested type and the registered NOMSTER_CRAFTING_TABLE type;
        // the lambda forwards each tick to the entity's static tick method.
        return m_152132_(pBlockEntityType, ModBlockEntities.NOMSTER_CRAFTING_TABLE.get(),
                (pLevel1, pPos, pState1, pBlockEntity) -> NomsterCraftingTableBlockEntity.tick(pLevel1,pPos,pState1,pBlockEntity));
    }

}
