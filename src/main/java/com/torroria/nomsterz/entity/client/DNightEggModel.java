/*
 * GeckoLib model for DNightEggEntity. Each method ignores its argument and returns a fixed
 * "nomsterz" path for the geometry, texture or animation.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.DNightEggEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DNightEggModel extends AnimatedGeoModel<DNightEggEntity> {
    @Override
    public ResourceLocation getModelResource(DNightEggEntity object) {
        // The dnight_egg stem in all three paths matches the registry name of
        // ModEntityTypes.DNIGHT_EGG.
        return new ResourceLocation("nomsterz", "geo/dnight_egg.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DNightEggEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/dnight_egg.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DNightEggEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/dnight_egg.animation.json");
    }
}
