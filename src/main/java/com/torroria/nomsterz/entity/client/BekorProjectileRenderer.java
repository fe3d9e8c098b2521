/*
 * Renders BekorProjectile through ArrowRenderer, overriding only the method that returns a texture
 * path.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.BekorProjectile;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BekorProjectileRenderer extends ArrowRenderer<BekorProjectile> {
    public BekorProjectileRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public ResourceLocation m_5478_(BekorProjectile pEntity) {
        // A new ResourceLocation is built on every call, always pointing to
        // textures/entity/bekor_projectile.png under "nomsterz".
        return new ResourceLocation("nomsterz", "textures/entity/bekor_projectile.png");
    }
}
