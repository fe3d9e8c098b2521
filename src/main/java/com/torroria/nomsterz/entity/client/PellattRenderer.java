/*
 * Draws PellattEntity via GeckoLib's GeoEntityRenderer, pairing it with a PellattModel and a fixed
 * texture. Its constructor sets the inherited f_114477_ to 0.5F. Each getRenderType call applies
 * m_85841_ to the given pose stack, with arguments picked by m_6162_, and then hands off to the
 * superclass for the render type.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.PellattEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PellattRenderer extends GeoEntityRenderer<PellattEntity> {

    public PellattRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PellattModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(PellattEntity instance) {
        // The instance is unused, so this path is the same for every PellattEntity.
        return new ResourceLocation("nomsterz", "textures/entity/pellatt.png");
    }

    @Override
    public RenderType getRenderType(PellattEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // This mutates the caller's stack: m_85841_ gets 0.4F on every axis if m_6162_ is true,
        // otherwise 1.0F, before super runs.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
