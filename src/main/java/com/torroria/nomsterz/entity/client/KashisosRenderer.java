/*
 * Renderer for KashisosEntity built on GeckoLib's GeoEntityRenderer, wired to a KashisosModel and
 * a single texture. The constructor assigns 0.5F to the inherited f_114477_. On each getRenderType
 * call, the pose stack is passed to m_85841_ with values picked by m_6162_, and the superclass
 * then supplies the render type.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.KashisosEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class KashisosRenderer extends GeoEntityRenderer<KashisosEntity> {

    public KashisosRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KashisosModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(KashisosEntity instance) {
        // No per-instance choice is made; a new ResourceLocation for the same path is built on
        // every call.
        return new ResourceLocation("nomsterz", "textures/entity/kashisos.png");
    }

    @Override
    public RenderType getRenderType(KashisosEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The stack gets m_85841_ with 0.4F on all three axes if m_6162_ holds, else 1.0F; super
        // returns the actual render type.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
