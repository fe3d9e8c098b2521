/*
 * Renders OhanushEntity using GeckoLib's GeoEntityRenderer, an OhanushModel and one texture path.
 * The constructor writes 0.5F into the inherited f_114477_. getRenderType first calls m_85841_ on
 * the supplied pose stack, with values that depend on m_6162_, and then defers to the superclass
 * for the render type itself.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.OhanushEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class OhanushRenderer extends GeoEntityRenderer<OhanushEntity> {

    public OhanushRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new OhanushModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(OhanushEntity instance) {
        // Returns the same namespace and path whatever the instance, so all Ohanush share one
        // texture.
        return new ResourceLocation("nomsterz", "textures/entity/ohanush.png");
    }

    @Override
    public RenderType getRenderType(OhanushEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Before delegating, the passed stack is given 0.4F on each axis when m_6162_ is true,
        // 1.0F otherwise.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
