/*
 * Tells GeckoLib where the Pellatt's geometry, texture and animation JSON live, all under the
 * nomsterz namespace; the entity argument is never read, so every Pellatt shares the same three
 * files.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.PellattEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PellattModel extends AnimatedGeoModel<PellattEntity> {
    @Override
    public ResourceLocation getModelResource(PellattEntity object) {
        return new ResourceLocation("nomsterz", "geo/pellatt.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PellattEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/pellatt.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PellattEntity animatable) {
        // PellattEntity asks its controller for animation.pellatt.idle, so that key has to exist
        // in this animation file.
        return new ResourceLocation("nomsterz", "animations/pellatt.animation.json");
    }
}
