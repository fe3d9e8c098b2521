/*
 * GeckoLib model for GhogaEntity that hands back constant resource locations under "nomsterz" for
 * geometry, texture and animation, regardless of the entity given.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.GhogaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GhogaModel extends AnimatedGeoModel<GhogaEntity> {
    @Override
    public ResourceLocation getModelResource(GhogaEntity object) {
        // All three methods build their path from the ghoga stem, so assets must be named to
        // match.
        return new ResourceLocation("nomsterz", "geo/ghoga.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GhogaEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/ghoga.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GhogaEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/ghoga.animation.json");
    }
}
