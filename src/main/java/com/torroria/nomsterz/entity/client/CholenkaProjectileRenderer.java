/*
 * Draws CholenkaProjectile with ArrowRenderer's behaviour and replaces only the method that
 * supplies its texture location.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.CholenkaProjectile;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CholenkaProjectileRenderer extends ArrowRenderer<CholenkaProjectile> {
    public CholenkaProjectileRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public ResourceLocation m_5478_(CholenkaProjectile pEntity) {
        // Each call builds a new location for the fixed file
        // textures/entity/cholenka_projectile.png in the "nomsterz" namespace.
        return new ResourceLocation("nomsterz", "textures/entity/cholenka_projectile.png");
    }
}
