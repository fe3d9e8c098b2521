/*
 * GeckoLib model for NatshaiEntity. It returns constant "nomsterz" locations for geometry, texture
 * and animation, so every Natshai looks and animates alike.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.NatshaiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class NatshaiModel extends AnimatedGeoModel<NatshaiEntity> {
    @Override
    public ResourceLocation getModelResource(NatshaiEntity object) {
        // The natshai stem is common to all three paths and matches the registry name
        // ModEntityTypes uses for NATSHAI.
        return new ResourceLocation("nomsterz", "geo/natshai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NatshaiEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/natshai.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NatshaiEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/natshai.animation.json");
    }
}
