/*
 * Adds one extra hover-tooltip line to this item. With shift held, the line is a red warning;
 * otherwise it is a yellow prompt to press shift. The custom line is added before the superclass
 * adds its own lines.
 */
package com.torroria.nomsterz.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HazardousMeatItem extends Item {
    public HazardousMeatItem(Properties pProperties) {
        super(pProperties);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced){
        // Shift is checked on each build of the tooltip list, so the shown line follows the key's
        // current state.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_(
                    "You mustn't eat this"
            ).m_130940_(ChatFormatting.RED));

        } else {
            pTooltipComponents.add(Component.m_237113_(
                    "Press SHIFT for more info"
            ).m_130940_(ChatFormatting.YELLOW));
        }
        // Runs after the custom add, so the superclass's lines come below it.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
