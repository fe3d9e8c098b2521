/*
 * Renders GhogaSpitProjectile with ArrowRenderer, replacing only the method that reports which
 * texture to use.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.GhogaSpitProjectile;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GhogaSpitProjectileRenderer extends ArrowRenderer<GhogaSpitProjectile> {
    public GhogaSpitProjectileRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public ResourceLocation m_5478_(GhogaSpitProjectile pEntity) {
        // Builds a new location on every call, always textures/entity/ghoga_spit_projectile.png in
        // the "nomsterz" namespace.
        return new ResourceLocation("nomsterz", "textures/entity/ghoga_spit_projectile.png");
    }
}
