/*
 * GeckoLib model giving every IvekrocEntity the same geometry, texture and animation files under
 * "nomsterz"; none of the methods looks at the entity passed in.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.IvekrocEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IvekrocModel extends AnimatedGeoModel<IvekrocEntity> {
    @Override
    public ResourceLocation getModelResource(IvekrocEntity object) {
        // The ivekroc stem is shared by all three paths, so renaming an asset means updating its
        // matching path.
        return new ResourceLocation("nomsterz", "geo/ivekroc.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(IvekrocEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/ivekroc.png");
    }

    @Override
    public ResourceLocation getAnimationResource(IvekrocEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/ivekroc.animation.json");
    }
}
