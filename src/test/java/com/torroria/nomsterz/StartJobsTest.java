/*
 * Checks that the mod's start-up jobs took effect after one client-side launch shared by all
 * tests. The checks cover registry entries, living entity health, the Nomster expert trade table,
 * and the renderers and screen from client setup. Registry tests compare RegistryObjects with
 * Forge lookups by id, so they check identity and not just equality. Several totals are pinned: 41
 * items, 30 entity types, 26 sounds, 25 living types, 15 renderer providers, and 15/5/2/1/0 trades
 * per villager level. Adding or removing a registration, trade or renderer means updating these
 * numbers. Trade offers are built from listings with a null entity, so the tested listings must
 * not need one.
 */
package com.torroria.nomsterz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.block.entity.ModBlockEntities;
import com.torroria.nomsterz.enchantment.ModEnchantments;
import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.client.BekorRenderer;
import com.torroria.nomsterz.entity.client.DNightEggRenderer;
import com.torroria.nomsterz.event.ModEvents;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.recipe.ModRecipes;
import com.torroria.nomsterz.recipe.NomsterCraftingTableRecipe;
import com.torroria.nomsterz.screen.ModMenuTypes;
import com.torroria.nomsterz.screen.NomsterCraftingTableMenu;
import com.torroria.nomsterz.screen.NomsterCraftingTableScreen;
import com.torroria.nomsterz.sound.ModSounds;
import com.torroria.nomsterz.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartJobsTest {
    @BeforeAll
    static void launch() {
        // This runs once before all tests. Every test reads registries, trade tables or renderer
        // maps that only this launch fills.
        ModLauncher.launch(Dist.CLIENT);
    }

    private static ResourceLocation id(String path) {
        // For example, id("nomster_sword") is nomsterz:nomster_sword.
        return new ResourceLocation("nomsterz", path);
    }

    @Test
    void loadingRegistersEveryKind() {
        // assertSame requires the RegistryObject and the registry lookup by id to return the very
        // same instance.
        assertSame(ModItems.NOMSTER_SWORD.get(), ForgeRegistries.ITEMS.getValue(id("nomster_sword")));
        assertSame(ModBlocks.NOMSTER_CRAFTING_TABLE.get(), ForgeRegistries.BLOCKS.getValue(id("nomster_crafting_table")));
        // The table's block item and the seeds' crops are joined to their blocks.
        assertSame(ForgeRegistries.ITEMS.getValue(id("nomster_crafting_table")), ModBlocks.NOMSTER_CRAFTING_TABLE.get().m_5456_());
        // The crop block's m_5456_ must be the seed item itself, which ties the seed to the crop
        // it plants.
        assertSame(ModItems.DHIRTA_SEED.get(), ModBlocks.DHIRTA_CROP.get().m_5456_());
        assertSame(ModBlockEntities.NOMSTER_CRAFTING_TABLE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("nomster_crafting_table")));
        assertSame(ModEntityTypes.ROHARK_QUILL_PROJECTILE.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("rohark_quill_projectile")));
        assertEquals(id("bekor_attack"), ModSounds.BEKOR_ATTACK.get().m_11660_());
        assertSame(ModEnchantments.NOMSTER_SWORD_SHARPNESS.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("nomster_sword_sharpness")));
        assertSame(ModVillagers.NOMSTER_EXPERT.get(), ForgeRegistries.VILLAGER_PROFESSIONS.getValue(id("nomster_expert")));
        assertSame(ModMenuTypes.NOMSTER_CRAFTING_TABLE_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(id("nomster_crafting_table_menu")));
        // The registered serializer must be the recipe class's INSTANCE singleton, as ModRecipes
        // supplies it.
        assertSame(NomsterCraftingTableRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("nomster_crafting")));
        assertSame(NomsterCraftingTableRecipe.Type.INSTANCE, ModRecipes.NOMSTER_CRAFTING_TYPE.get());
        assertEquals(41, ModItems.ITEMS.getEntries().size());
        assertEquals(30, ModEntityTypes.ENTITY_TYPES.getEntries().size());
        // This is the number of registerSoundEvent fields declared in ModSounds.
        assertEquals(26, ModSounds.SOUND_EVENTS.getEntries().size());
    }

    @Test
    void everyLivingTypeBuildsWithTheHealthItsClassGives() throws Exception {
        ServerLevel level = new ServerLevel();
        int living = 0;
        for (var entry : ModEntityTypes.ENTITY_TYPES.getEntries()) {
            EntityType<?> type = entry.get();
            // Entity types without a default attribute supplier are skipped and do not count
            // toward living.
            if (!DefaultAttributes.SUPPLIERS.containsKey(type)) {
                continue;
            }
            living++;
            LivingEntity mob = (LivingEntity) type.m_20615_(level);
            // Reflection looks up a public no-argument setAttributes on the mob's own class.
            // invoke(null) only works if that method is static. The supplier's f_22276_ value must
            // equal m_21223_ on the fresh mob within 1e-6, and the entity id is used as the
            // failure message.
            AttributeSupplier own = (AttributeSupplier) mob.getClass().getMethod("setAttributes").invoke(null);
            assertEquals(own.m_22245_(Attributes.f_22276_), mob.m_21223_(), 1e-6, entry.getId().toString());
        }
        // Since 30 types are registered, this pins 5 of them as having no default attributes.
        assertEquals(25, living);
    }

    @Test
    void nomsterExpertGetsItsOffersAndOtherProfessionsNone() {
        // Trades are keyed by villager level 1 to 5. Level 5 must exist with zero listings rather
        // than be missing, since get(5).length would fail on null.
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.f_35627_.get(ModVillagers.NOMSTER_EXPERT.get());
        assertEquals(15, trades.get(1).length);
        assertEquals(5, trades.get(2).length);
        assertEquals(2, trades.get(3).length);
        assertEquals(1, trades.get(4).length);
        assertEquals(0, trades.get(5).length);

        MerchantOffer meat = offer(trades.get(1)[0]);
        assertTrue(meat.m_45352_().m_150930_(ModItems.COOKED_SWERDARM_MEAT.get()));
        assertTrue(meat.m_45368_().m_150930_(ModItems.NOMSTER_ESSENCE.get()));
        // Index 14 is the last of the 15 level-1 listings.
        MerchantOffer logs = offer(trades.get(1)[14]);
        assertEquals(19, logs.m_45352_().m_41613_());
        assertTrue(logs.m_45352_().m_150930_(ModBlocks.LAUS_LOG.get().m_5456_()));
        MerchantOffer seed = offer(trades.get(2)[1]);
        assertEquals(25, seed.m_45352_().m_41613_());
        assertTrue(seed.m_45368_().m_150930_(ModItems.ILGROSU_SEED.get()));
        MerchantOffer handle = offer(trades.get(4)[0]);
        assertEquals(52, handle.m_45352_().m_41613_());
        assertTrue(handle.m_45352_().m_150930_(Items.f_42616_));
        assertTrue(handle.m_45368_().m_150930_(ModItems.NOMSTER_SWORD_HANDLE.get()));
        assertEquals(2, handle.m_45373_());

        // Fresh empty lists for levels 1 to 5 let the check see any listing that addCustomTrades
        // adds.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> other = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            other.put(level, new ArrayList<>());
        }
        // A new profession named farmer is not NOMSTER_EXPERT, so the handler must leave every
        // list empty.
        ModEvents.ForgeEvents.addCustomTrades(new VillagerTradesEvent(other,
                new VillagerProfession("farmer", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null)));
        other.values().forEach(list -> assertTrue(list.isEmpty()));
    }

    private static MerchantOffer offer(VillagerTrades.ItemListing listing) {
        // A null entity and the random source of a fresh ServerLevel are passed, so the listings
        // tested here must build offers without a trader.
        return listing.m_213663_(null, new ServerLevel().m_213780_());
    }

    @Test
    void clientSetupRegistersRenderersAndTheScreen() {
        var providers = EntityRenderers.providers();
        // 4 projectile renderers from ClientSetup and 11 GeckoLib renderers from the mod's client setup.
        assertEquals(15, providers.size());
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        // Providers are looked up by entity type and called with a bare context. The renderer
        // class that comes back must be the mod's own.
        EntityRenderer<?> bekor = providers.get(ModEntityTypes.BEKOR.get()).m_174009_(context);
        assertInstanceOf(BekorRenderer.class, bekor);
        assertInstanceOf(DNightEggRenderer.class, providers.get(ModEntityTypes.DNIGHT_EGG.get()).m_174009_(context));

        Player player = new Player(new ServerLevel());
        // Creating the menu through the registered MenuType goes through
        // NomsterCraftingTableMenu's two-argument constructor, so it gets an empty ten-slot
        // container.
        NomsterCraftingTableMenu menu = ModMenuTypes.NOMSTER_CRAFTING_TABLE_MENU.get().m_39985_(1, player.m_150109_());
        // MenuScreens must hold a constructor for this menu type, which client setup has to have
        // linked to NomsterCraftingTableScreen.
        Screen screen = MenuScreens.getConstructor(ModMenuTypes.NOMSTER_CRAFTING_TABLE_MENU.get())
                .m_96214_(menu, player.m_150109_(), Component.m_237113_("Nomster crafting table"));
        assertInstanceOf(NomsterCraftingTableScreen.class, screen);
        // The screen is opened at 400 by 300 before the render call.
        screen.open(400, 300);
        screen.m_6305_(new PoseStack(), 0, 0, 0f);
        // Rendering must leave the table's GUI texture set on shader unit 0, the texture that
        // m_7286_ sets.
        assertEquals(id("textures/gui/nomster_crafting_table_gui.png"), RenderSystem.shaderTexture(0));
    }
}
