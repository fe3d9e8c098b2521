/*
 * GeckoLib model for AhagrioqEntity. It returns the same geometry, texture and animation locations
 * in the "nomsterz" namespace for every entity, since no method reads its argument.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.AhagrioqEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AhagrioqModel extends AnimatedGeoModel<AhagrioqEntity> {
    @Override
    public ResourceLocation getModelResource(AhagrioqEntity object) {
        // All three paths share the ahagrioq stem, so renaming an asset means changing the
        // matching path here.
        return new ResourceLocation("nomsterz", "geo/ahagrioq.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AhagrioqEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/ahagrioq.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AhagrioqEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/ahagrioq.animation.json");
    }
}
