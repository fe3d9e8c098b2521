/*
 * Supplies GeckoLib with fixed locations for BekorEntity: one geometry file, one texture and one
 * animation file, all under "nomsterz", whichever entity is passed.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.BekorEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BekorModel extends AnimatedGeoModel<BekorEntity> {
    @Override
    public ResourceLocation getModelResource(BekorEntity object) {
        // The three paths share the bekor stem, so the asset files have to keep that name.
        return new ResourceLocation("nomsterz", "geo/bekor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BekorEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/bekor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BekorEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/bekor.animation.json");
    }
}
