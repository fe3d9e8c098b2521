/*
 * Lets a held egg item place a DNightEggEntity when used on the vanilla block Blocks.f_50298_. The
 * handler checks the clicked block and, on a match, creates an entity from the registered
 * DNIGHT_EGG type. It places the entity one block above the clicked position with the user's yaw
 * and pitch, then adds it to the level and removes one item from the held stack.
 */
package com.torroria.nomsterz.item.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.custom.DNightEggEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class DNightEggItem extends Item{
    public DNightEggItem(Properties pProperties) {
        super(pProperties);
    }


    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pPos = pContext.m_8083_();
        Entity entity = pContext.m_43723_();
        BlockState blockstate = level.m_8055_(pPos);

        // A miss on the block check leaves both the world and the held stack untouched.
        if (blockstate.m_60713_(Blocks.f_50298_)) {
            DNightEggEntity dnight = ModEntityTypes.DNIGHT_EGG.get().m_20615_(level);
            dnight.m_7678_(pPos.m_123341_(), pPos.m_123342_() + 1, pPos.m_123343_(), entity.m_146908_(),
                    entity.m_146909_());
            level.m_7967_(dnight);
            pContext.m_43722_().m_41774_(1);
        }

        // The superclass result is returned whether or not an egg was placed.
        return super.m_6225_(pContext);
    }
}
