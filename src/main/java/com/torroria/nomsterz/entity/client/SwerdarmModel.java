/*
 * Tells GeckoLib where the Swerdarm's geometry, texture and animation JSON live, all under the
 * nomsterz namespace.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.SwerdarmEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SwerdarmModel extends AnimatedGeoModel<SwerdarmEntity> {
    /**
     * None of the three methods reads its argument, so changing a path here changes it for every
     * Swerdarm at once.
     */
    @Override
    public ResourceLocation getModelResource(SwerdarmEntity object) {
        return new ResourceLocation("nomsterz", "geo/swerdarm.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SwerdarmEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/swerdarm.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SwerdarmEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/swerdarm.animation.json");
    }
}
