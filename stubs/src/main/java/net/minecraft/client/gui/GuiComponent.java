// Stand-in for Minecraft's GuiComponent: the base of screens, with the textured-rectangle call (drawing nothing here).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    /** blit: copies a (u, v, width, height) region of the bound texture to (x, y); nothing is drawn in this host. */
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }
}
