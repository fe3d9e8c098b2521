/*
 * Runs a client launch, then reports what the "nomsterz" namespace added. It prints a count for
 * each of eleven Forge registries, how many of its entity types have default attribute suppliers,
 * the offers at levels 1 to 5 of the NOMSTER_EXPERT profession, and the totals of entity renderers
 * and menu screens. Namespace tests go through count for registries and isMod for entity types.
 * Every lookup comes after the launch call, so each one reads whatever that launch registered.
 */
package com.torroria.nomsterz.example;

import com.torroria.nomsterz.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Launches the mod as a client would and prints what it registered.
 */
public class NomsterzExample {
    public static void main(String[] args) {
        ModLauncher.launch(Dist.CLIENT);

        System.out.println("Registered by nomsterz:");
        count("items", ForgeRegistries.ITEMS);
        count("blocks", ForgeRegistries.BLOCKS);
        count("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
        count("entity types", ForgeRegistries.ENTITY_TYPES);
        count("sounds", ForgeRegistries.SOUND_EVENTS);
        count("enchantments", ForgeRegistries.ENCHANTMENTS);
        count("point of interest types", ForgeRegistries.POI_TYPES);
        count("villager professions", ForgeRegistries.VILLAGER_PROFESSIONS);
        count("menu types", ForgeRegistries.MENU_TYPES);
        count("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS);
        count("recipe types", ForgeRegistries.RECIPE_TYPES);

        // Keys of DefaultAttributes.SUPPLIERS are entity types, and only those whose registry key
        // passes isMod are counted.
        long mobs = DefaultAttributes.SUPPLIERS.keySet().stream().filter(NomsterzExample::isMod).count();
        System.out.println("Mob types with attributes: " + mobs);

        System.out.println("Nomster expert offers:");
        // The profession's trade table is keyed by level, and the loop below needs an array for
        // each of levels 1 to 5.
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades =
                VillagerTrades.f_35627_.get(ModVillagers.NOMSTER_EXPERT.get());
        // One RandomSource is shared by every listing at every level, so the offers drawn at a
        // level depend on the draws made before it.
        RandomSource random = RandomSource.m_216335_(0L);
        for (int level = 1; level <= 5; level++) {
            VillagerTrades.ItemListing[] listings = trades.get(level);
            StringBuilder line = new StringBuilder("  level " + level + ": " + listings.length + " offers");
            for (VillagerTrades.ItemListing listing : listings) {
                // Each listing builds its offer from a null entity and the shared random source,
                // and the offer's m_45352_ and m_45368_ stacks are printed joined by an arrow.
                MerchantOffer offer = listing.m_213663_(null, random);
                // This compares by identity with the first element. The first listing opens a
                // parenthesis and each later one adds a comma, giving for example " (1 a -> 2 b, 3
                // c -> 1 d)".
                line.append(listing == listings[0] ? " (" : ", ")
                        .append(describe(offer.m_45352_())).append(" -> ").append(describe(offer.m_45368_()));
            }
            // The closing parenthesis is appended only when a listing opened one, so a level with
            // zero listings prints as "level 3: 0 offers".
            System.out.println(listings.length > 0 ? line.append(")") : line);
        }

        long renderers = EntityRenderers.providers().keySet().stream().filter(NomsterzExample::isMod).count();
        // Unlike the other totals, this has no namespace filter: it counts every registered menu
        // type that MenuScreens has a constructor for.
        long screens = ForgeRegistries.MENU_TYPES.getValues().stream()
                .filter(type -> MenuScreens.getConstructor(type) != null).count();
        System.out.println("Entity renderers: " + renderers + ", menu screens: " + screens);
    }

    /**
     * One generic helper serves all eleven registries. An entry counts when the m_135827_ part of
     * its registry key equals "nomsterz", the same string the mod's DeferredRegisters are created
     * with.
     */
    private static <V> void count(String name, IForgeRegistry<V> registry) {
        long count = registry.getValues().stream()
                .filter(value -> "nomsterz".equals(registry.getKey(value).m_135827_())).count();
        System.out.println("  " + name + ": " + count);
    }

    /**
     * Applies the same namespace test as count, fixed to the entity type registry so it can filter
     * streams of EntityType keys.
     */
    private static boolean isMod(EntityType<?> type) {
        return "nomsterz".equals(ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_());
    }

    /**
     * Formats each stack of an offer as its m_41613_ value, a space, then the m_135815_ part of
     * its item's registry key.
     */
    private static String describe(ItemStack stack) {
        return stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_();
    }
}
