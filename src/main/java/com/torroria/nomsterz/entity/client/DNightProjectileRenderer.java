/*
 * Uses ArrowRenderer to draw DNightProjectile; the only override picks the texture location.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.DNightProjectile;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DNightProjectileRenderer extends ArrowRenderer<DNightProjectile> {
    public DNightProjectileRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public ResourceLocation m_5478_(DNightProjectile pEntity) {
        // A fresh ResourceLocation is returned each time, always
        // textures/entity/dnight_projectile.png under "nomsterz".
        return new ResourceLocation("nomsterz", "textures/entity/dnight_projectile.png");
    }
}
