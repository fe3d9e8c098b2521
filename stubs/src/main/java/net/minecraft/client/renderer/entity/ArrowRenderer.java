// Stand-in for Minecraft's ArrowRenderer: renders an arrow-like projectile with its texture (cutout), drawing nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        RenderType renderType = RenderType.m_110452_(m_5478_(entity));
        // Only fetches the buffer and writes no vertices; Minecraft's ArrowRenderer also rotates,
        // scales and emits the arrow's quads.
        if (bufferSource != null) bufferSource.m_6299_(renderType);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
