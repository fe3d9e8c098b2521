/*
 * Registers the mod's custom recipe serializer and recipe type with Forge under the "nomsterz"
 * namespace. Both entries use the id NomsterCraftingTableRecipe.Type.ID. Their suppliers return
 * the recipe class's shared INSTANCE objects instead of building new ones, so registry lookups and
 * direct INSTANCE references give the same object. Nothing appears in the registries until
 * register has been called with the mod event bus.
 */
package com.torroria.nomsterz.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "nomsterz");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "nomsterz");

    public static final RegistryObject<RecipeSerializer<NomsterCraftingTableRecipe>> NOMSTER_CRAFTING_SERIALIZER =
            RECIPE_SERIALIZERS.register(NomsterCraftingTableRecipe.Type.ID, () -> NomsterCraftingTableRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeType<NomsterCraftingTableRecipe>> NOMSTER_CRAFTING_TYPE =
            RECIPE_TYPES.register(NomsterCraftingTableRecipe.Type.ID, () -> NomsterCraftingTableRecipe.Type.INSTANCE);

    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
    }
}
