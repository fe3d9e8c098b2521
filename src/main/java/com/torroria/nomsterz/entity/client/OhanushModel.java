/*
 * GeckoLib model that resolves any OhanushEntity to one geometry file, one texture and one
 * animation file under "nomsterz", without reading the entity.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.custom.OhanushEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class OhanushModel extends AnimatedGeoModel<OhanushEntity> {
    @Override
    public ResourceLocation getModelResource(OhanushEntity object) {
        // The three paths share the ohanush stem, which matches the OHANUSH registry name in
        // ModEntityTypes.
        return new ResourceLocation("nomsterz", "geo/ohanush.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OhanushEntity object) {
        return new ResourceLocation("nomsterz", "textures/entity/ohanush.png");
    }

    @Override
    public ResourceLocation getAnimationResource(OhanushEntity animatable) {
        return new ResourceLocation("nomsterz", "animations/ohanush.animation.json");
    }
}
