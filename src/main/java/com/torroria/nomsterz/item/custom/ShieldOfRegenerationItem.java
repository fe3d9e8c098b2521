/*
 * Shield item that keeps its parent's shield behaviour and adds a chance-based step to each
 * m_5929_ call before handing control to super; m_6777_ only delegates.
 */
package com.torroria.nomsterz.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ShieldOfRegenerationItem extends ShieldItem {
    public ShieldOfRegenerationItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {

        return super.m_6777_(pState, pLevel, pPos, pPlayer);
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {


        // Math.random() is uniform in [0,1), so about one call in twenty (5%) passes this check.
        if(Math.random() < 0.05f){
            // m_5634_(1.0f) runs only while m_21223_() is below m_21233_(), so nothing is applied
            // once the two are equal.
            if(pLivingEntity.m_21223_() < pLivingEntity.m_21233_()){
                pLivingEntity.m_5634_(1.0f);
            }
        }

        // super runs on every call whatever the random outcome, so the parent's per-call behaviour
        // is kept.
        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }
}
