/*
 * Draws IvekrocEntity with GeckoLib's GeoEntityRenderer, using an IvekrocModel and one fixed
 * texture. The constructor sets the inherited f_114477_ to 0.5F. Each getRenderType call first
 * applies m_85841_ to the pose stack, with arguments chosen by m_6162_, then lets the superclass
 * pick the render type.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.IvekrocEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class IvekrocRenderer extends GeoEntityRenderer<IvekrocEntity> {

    public IvekrocRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new IvekrocModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(IvekrocEntity instance) {
        // The instance is ignored, so every Ivekroc gets this same texture path.
        return new ResourceLocation("nomsterz", "textures/entity/ivekroc.png");
    }

    @Override
    public RenderType getRenderType(IvekrocEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The passed-in stack is changed in place before delegating: 0.4F on each axis when
        // m_6162_ is true, 1.0F otherwise.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
