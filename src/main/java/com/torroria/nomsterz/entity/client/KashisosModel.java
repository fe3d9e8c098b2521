/*
 * Fixed-resource GeckoLib model for KashisosEntity: geometry, texture and animation paths in
 * "nomsterz" that do not vary with the entity argument.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.KashisosEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class KashisosModel extends AnimatedGeoModel<KashisosEntity> {
    @Override
    public ResourceLocation getModelResource(KashisosEntity object) {
        // All three paths use the kashisos stem, so the asset files have to carry that name.
        return new ResourceLocation("nomsterz", "geo/kashisos.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KashisosEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/kashisos.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KashisosEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/kashisos.animation.json");
    }
}
