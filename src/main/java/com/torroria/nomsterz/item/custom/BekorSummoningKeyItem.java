/*
 * Turns a SUMMONING_ALTAR into a BekorEntity when this key is used on it. The handler reads both
 * the clicked block and the block directly under it, and only an altar standing on
 * Blocks.f_220864_ qualifies. The altar is removed from the world. The new entity is placed at the
 * user's own position and rotation, not at the altar.
 */
package com.torroria.nomsterz.item.custom;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.custom.BekorEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BekorSummoningKeyItem extends Item {
    public BekorSummoningKeyItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pPos = pContext.m_8083_();
        Entity entity = pContext.m_43723_();
        BlockState blockstate = level.m_8055_(pPos);
        BlockState belowState = level.m_8055_(pPos.m_7495_());

        if (blockstate.m_60713_(ModBlocks.SUMMONING_ALTAR.get()) && belowState.m_60713_(Blocks.f_220864_)) {
            // Removing the altar before spawning makes each altar good for one summon; the key
            // stack itself is never shrunk.
            level.m_7471_(pPos, false);
            BekorEntity bekor = ModEntityTypes.BEKOR.get().m_20615_(level);
            bekor.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(),
                    entity.m_146909_());
            level.m_7967_(bekor);
        }

        // Returned on both paths, so a failed summon looks the same to the caller as a successful
        // one.
        return super.m_6225_(pContext);
    }
}
