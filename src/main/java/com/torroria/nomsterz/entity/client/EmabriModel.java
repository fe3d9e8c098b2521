/*
 * GeckoLib model mapping any EmabriEntity to one geometry file, one texture and one animation file
 * in the "nomsterz" namespace, because the entity argument is never read.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.EmabriEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class EmabriModel extends AnimatedGeoModel<EmabriEntity> {
    @Override
    public ResourceLocation getModelResource(EmabriEntity object) {
        // The emabri stem recurs in all three paths, so they must change together if the asset
        // files are renamed.
        return new ResourceLocation("nomsterz", "geo/emabri.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EmabriEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/emabri.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EmabriEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/emabri.animation.json");
    }
}
