/*
 * Draws the crafting table screen on the client by filling its background with one texture from
 * the mod's namespace. The class adds no widgets or state of its own. It passes the menu,
 * inventory and title to AbstractContainerScreen and only overrides the background step.
 */
package com.torroria.nomsterz.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class NomsterCraftingTableScreen extends AbstractContainerScreen<NomsterCraftingTableMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("nomsterz", "textures/gui/nomster_crafting_table_gui.png");

    public NomsterCraftingTableScreen(NomsterCraftingTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        // The texture must be set on unit 0 before m_93228_ draws. The drawn region starts at
        // texture offset 0, 0 and takes its size from f_97726_ and f_97727_.
        this.m_93228_(pPoseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
