/*
 * A ring that shows a shift-gated tooltip and keeps applying MobEffects.f_19606_ to the living
 * entity whose inventory holds it. The tooltip method adds an aqua description line with shift
 * held, or a yellow shift prompt otherwise, before the superclass lines. The inventory tick method
 * reapplies a short effect on each call while the holder's health is above 0.5, so the effect
 * lasts only as long as it keeps being renewed.
 */
package com.torroria.nomsterz.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RingOfResistanceItem extends Item {
    public RingOfResistanceItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced){
        // Shift is checked on each build of the tooltip list, so the shown line follows the key's
        // current state.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_(
                    "This ring gives resistance I"
            ).m_130940_(ChatFormatting.AQUA));

        } else {
            pTooltipComponents.add(Component.m_237113_(
                    "Press SHIFT for more info"
            ).m_130940_(ChatFormatting.YELLOW));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // Entities that are not living are skipped, since health and effects exist only on
        // LivingEntity.
        if (pEntity instanceof LivingEntity) {
            // i becomes 1 when health is above 0.5 and stays 0 otherwise, so it only gates the
            // effect and sets its length.
            int i = 0;
            if (((LivingEntity) pEntity).m_21223_() > 0.5F) {
                i ++;
            }
            // Since i is at most 1, i * 20 gives 20 ticks, one second at the game's 20 ticks per
            // second. The effect is applied at amplifier 0, ambient and not visible, with the
            // holder as the source. Example: health 0.4 leaves i at 0, so no effect is added and
            // any running one lapses within a second.
            if (i > 0) {
                ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19606_, i * 20,
                        0, true, false), pEntity);
            }
        }
    }
}
