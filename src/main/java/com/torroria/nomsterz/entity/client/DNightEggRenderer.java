/*
 * Draws DNightEggEntity with GeoEntityRenderer, backed by DNightEggModel and the texture
 * textures/entity/dnight_egg.png in the nomsterz namespace. Its getRenderType changes the incoming
 * PoseStack through m_85841_ before it defers to GeckoLib. The entity's m_6162_ flag picks between
 * 0.4F and 1f for all three arguments.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.DNightEggEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DNightEggRenderer extends GeoEntityRenderer<DNightEggEntity> {
    public DNightEggRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DNightEggModel());

        // Sets the inherited field to 0.5F for every DNightEggRenderer constructed.
        this.f_114477_ = 0.5F;

    }

    @Override
    public ResourceLocation getTextureLocation(DNightEggEntity instance) {
        // Gives one texture for every egg entity, whatever its state.
        return new ResourceLocation("nomsterz", "textures/entity/dnight_egg.png");
    }

    @Override
    public RenderType getRenderType(DNightEggEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {

        // This branch is the only per-entity choice this renderer makes: 0.4F when the flag is
        // true, and 1f otherwise.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1f, 1f, 1f);
        }
        // The superclass receives the same stack that m_85841_ was just called on, so the change
        // is already in effect when it runs.
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer,
                vertexBuilder, packedLightIn, textureLocation);
    }
}
