/*
 * Draws NatshaiEntity through GeckoLib's GeoEntityRenderer with a NatshaiModel and one fixed
 * texture. Construction sets the inherited f_114477_ to 0.5F. During getRenderType, the given pose
 * stack first receives m_85841_ with values chosen by m_6162_, and only then does the superclass
 * return the render type.
 */
package com.torroria.nomsterz.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.torroria.nomsterz.entity.custom.NatshaiEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class NatshaiRenderer extends GeoEntityRenderer<NatshaiEntity> {

    public NatshaiRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NatshaiModel());
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation getTextureLocation(NatshaiEntity instance) {
        // Every NatshaiEntity shares this texture, since the instance argument is not read.
        return new ResourceLocation("nomsterz", "textures/entity/natshai.png");
    }

    @Override
    public RenderType getRenderType(NatshaiEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The side effect on the caller's stack happens before super is called: 0.4F per axis when
        // m_6162_ is true, 1.0F otherwise.
        if (animatable.m_6162_()) {
            stack.m_85841_(0.4F, 0.4F, 0.4F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
