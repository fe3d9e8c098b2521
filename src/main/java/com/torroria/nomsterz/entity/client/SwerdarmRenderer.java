/*
 * Renderer for SwerdarmEntity on top of GeckoLib's GeoEntityRenderer, tied to a SwerdarmModel and
 * one texture. The constructor assigns 0.5F to the inherited f_114477_. In getRenderType, m_85841_
 * is called on the passed pose stack with values chosen by m_6162_, and afterwards the superclass
 * decides the render type.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.SwerdarmEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SwerdarmRenderer extends GeoEntityRenderer<SwerdarmEntity> {

    public SwerdarmRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SwerdarmModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(SwerdarmEntity instance) {
        // The same namespace and path come back for any instance, so all SwerdarmEntity share one
        // texture.
        return new ResourceLocation("nomsterz", "textures/entity/swerdarm.png");
    }

    @Override
    public RenderType getRenderType(SwerdarmEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The supplied stack is changed first, with 0.4F on all three axes when m_6162_ is true
        // and 1.0F otherwise; the superclass returns the render type unchanged.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
