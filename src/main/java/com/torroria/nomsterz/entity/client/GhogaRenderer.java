/*
 * Draws GhogaEntity with GeckoLib, using GhogaModel and a fixed texture under textures/entity in
 * the nomsterz namespace. On each getRenderType call it applies m_85841_ to the caller's stack,
 * with all three arguments set by m_6162_, and then defers to the superclass.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.GhogaEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GhogaRenderer extends GeoEntityRenderer<GhogaEntity> {
    public GhogaRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GhogaModel());

        // The inherited field is given 0.5F here and not touched again in this class.
        this.f_114477_ = 0.5F;

    }

    @Override
    public ResourceLocation getTextureLocation(GhogaEntity instance) {
        // One texture serves every GhogaEntity, since the instance is never inspected.
        return new ResourceLocation("nomsterz", "textures/entity/ghoga.png");
    }

    @Override
    public RenderType getRenderType(GhogaEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {

        // true selects 0.4F and false selects 1f, and each value is passed for all three axes.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1f, 1f, 1f);
        }
        // Because the change is made on the caller's stack before this call, it carries into the
        // superclass's work.
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer,
                vertexBuilder, packedLightIn, textureLocation);
    }
}
