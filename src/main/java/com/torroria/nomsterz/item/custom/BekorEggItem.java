/*
 * Lets a held egg item place a BekorEggEntity when used on one specific vanilla block,
 * Blocks.f_220864_. The use-on-block handler reads the level, the clicked position, the user and
 * the block there. If the block matches, it creates an entity from the registered BEKOR_EGG type
 * and places it one block above the clicked one, with the user's rotation. It then adds the entity
 * to the level and takes one item from the held stack.
 */
package com.torroria.nomsterz.item.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.custom.BekorEggEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BekorEggItem extends Item {
    public BekorEggItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pPos = pContext.m_8083_();
        Entity entity = pContext.m_43723_();
        BlockState blockstate = level.m_8055_(pPos);

        // Any other clicked block skips spawning and leaves the held stack unchanged.
        if (blockstate.m_60713_(Blocks.f_220864_)) {
            BekorEggEntity bekor = ModEntityTypes.BEKOR_EGG.get().m_20615_(level);
            bekor.m_7678_(pPos.m_123341_(), pPos.m_123342_() + 1, pPos.m_123343_(), entity.m_146908_(),
                    entity.m_146909_());
            level.m_7967_(bekor);
            pContext.m_43722_().m_41774_(1);
        }

        // The superclass result is returned whether or not an egg was placed.
        return super.m_6225_(pContext);
    }
}
