/*
 * Entry class that Forge creates for the mod id "nomsterz". Its constructor hands the mod event
 * bus to nine register methods, starts GeckoLib, and subscribes clientSetup on that bus.
 * clientSetup then pairs eleven entity types with renderer constructors and pairs the crafting
 * table menu type with its screen. The RegistryObject get() calls live in that listener rather
 * than in the constructor because they resolve only after registration has run.
 */
package com.torroria.nomsterz;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.block.entity.ModBlockEntities;
import com.torroria.nomsterz.enchantment.ModEnchantments;
import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.client.AhagrioqRenderer;
import com.torroria.nomsterz.entity.client.BekorRenderer;
import com.torroria.nomsterz.entity.client.DNightEggRenderer;
import com.torroria.nomsterz.entity.client.EmabriRenderer;
import com.torroria.nomsterz.entity.client.GhogaRenderer;
import com.torroria.nomsterz.entity.client.IvekrocRenderer;
import com.torroria.nomsterz.entity.client.KashisosRenderer;
import com.torroria.nomsterz.entity.client.NatshaiRenderer;
import com.torroria.nomsterz.entity.client.OhanushRenderer;
import com.torroria.nomsterz.entity.client.PellattRenderer;
import com.torroria.nomsterz.entity.client.SwerdarmRenderer;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.recipe.ModRecipes;
import com.torroria.nomsterz.screen.ModMenuTypes;
import com.torroria.nomsterz.screen.NomsterCraftingTableScreen;
import com.torroria.nomsterz.sound.ModSounds;
import com.torroria.nomsterz.villager.ModVillagers;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

@Mod("nomsterz")
public class NomsterzMod {
    public NomsterzMod() {
        // All nine register calls and the client listener use this one bus, the mod's own bus on
        // which registry and setup events arrive.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // For the registers shown, each call only attaches a listener, and the suppliers run later
        // during registry events. Because of that, ModBlockEntities reading
        // ModBlocks.NOMSTER_CRAFTING_TABLE.get() does not depend on the order of these lines.
        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModEntityTypes.register(eventBus);
        ModSounds.register(eventBus);
        ModEnchantments.register(eventBus);
        ModVillagers.register(eventBus);
        ModMenuTypes.register(eventBus);
        ModRecipes.register(eventBus);

        // Runs once, during mod construction, before any GeckoLib model or renderer is created in
        // clientSetup.
        GeckoLib.initialize();

        // FMLClientSetupEvent fires only on a client, so a dedicated server never reaches the
        // renderer and screen bindings.
        eventBus.addListener(this::clientSetup);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // GeckoLib renderers; the projectile renderers are registered in ClientSetup
        EntityRenderers.m_174036_(ModEntityTypes.AHAGRIOQ.get(), AhagrioqRenderer::new);
        // Only these eleven types receive a renderer here. Other creature types such as NYANGA,
        // and the BEKOR and DERRMUES eggs, get none from this method.
        EntityRenderers.m_174036_(ModEntityTypes.BEKOR.get(), BekorRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.DNIGHT_EGG.get(), DNightEggRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.EMABRI.get(), EmabriRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.GHOGA.get(), GhogaRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.IVEKROC.get(), IvekrocRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.KASHISOS.get(), KashisosRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.NATSHAI.get(), NatshaiRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.OHANUSH.get(), OhanushRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.PELLATT.get(), PellattRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.SWERDARM.get(), SwerdarmRenderer::new);

        // Pairs the menu type with NomsterCraftingTableScreen::new; the example program counts
        // such pairs through MenuScreens.getConstructor.
        MenuScreens.m_96206_(ModMenuTypes.NOMSTER_CRAFTING_TABLE_MENU.get(), NomsterCraftingTableScreen::new);
    }
}
