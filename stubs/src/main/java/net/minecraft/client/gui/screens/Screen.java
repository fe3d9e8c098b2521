// Stand-in for Minecraft's Screen: size, the init/render steps, and the shift-key state the host sets.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    private static volatile boolean shiftDown;

    /** width, height */
    public int f_96543_;
    public int f_96544_;

    /** The title is not kept here. */
    protected Screen(Component title) {
    }

    /** hasShiftDown */
    public static boolean m_96638_() {
        // Reads the flag from setShiftDown, not the live keyboard as Minecraft does.
        return shiftDown;
    }

    /** Sets whether a shift key is held. */
    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    /** Opens the screen in a window of that size: sets the size, then runs init. */
    public void open(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** render */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }
}
