/*
 * Registers client renderers once the mod event bus posts FMLClientSetupEvent. Each of four
 * projectile entity types from ModEntityTypes goes to EntityRenderers.m_174036_ together with a
 * constructor reference for its renderer class.
 */
package com.torroria.nomsterz.entity.client;

import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT limits this subscriber to the physical client. Bus.MOD is needed because
 * FMLClientSetupEvent is posted on the mod bus, not the main Forge bus.
 */
@Mod.EventBusSubscriber(modid = "nomsterz", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void doSetup(FMLClientSetupEvent event) {
        // Constructor references are passed instead of renderer objects, so this method builds no
        // renderer itself.
        EntityRenderers.m_174036_(ModEntityTypes.DNIGHT_PROJECTILE.get(), DNightProjectileRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.BEKOR_PROJECTILE.get(), BekorProjectileRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.GHOGA_SPIT_PROJECTILE.get(), GhogaSpitProjectileRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.CHOLENKA_PROJECTILE.get(), CholenkaProjectileRenderer::new);
    }
}
