/*
 * Custom recipe over a nine-slot SimpleContainer, where each slot index 0–8 must satisfy the
 * ingredient at the same index. Serializer builds recipes from JSON with an "output" object and an
 * "ingredients" array. Over the network it writes the ingredient count, then each ingredient, then
 * the output stack, and the reader must consume them in that same order. Type and Serializer are
 * singletons, returned by m_6671_ and m_7707_.
 */
package com.torroria.nomsterz.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NomsterCraftingTableRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Ingredients are indexed by slot; m_5818_ reads indices 0 to 8, so this list needs at least
     * nine entries.
     */
    private final NonNullList<Ingredient> recipeItems;

    public NomsterCraftingTableRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;

        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Returns false whenever pLevel.m_5776_() is true, so slots are compared only otherwise.
        if (pLevel.m_5776_()) {
            return false;
        }


        // Compares slot for slot with no shifting or mirroring: container slot i must pass
        // recipeItems.get(i), and && stops at the first slot that fails. A list shorter than nine
        // makes get throw.
        if(recipeItems.get(0).test(pContainer.m_8020_(0)) &&
                recipeItems.get(1).test(pContainer.m_8020_(1)) &&
                recipeItems.get(2).test(pContainer.m_8020_(2)) &&
                recipeItems.get(3).test(pContainer.m_8020_(3)) &&
                recipeItems.get(4).test(pContainer.m_8020_(4)) &&
                recipeItems.get(5).test(pContainer.m_8020_(5)) &&
                recipeItems.get(6).test(pContainer.m_8020_(6)) &&
                recipeItems.get(7).test(pContainer.m_8020_(7)) &&
                recipeItems.get(8).test(pContainer.m_8020_(8))) {
            return true;
        }
        return false;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container) {
        // Returns the stored output instance itself, unlike m_8043_, which returns m_41777_ of it.
        return this.output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any grid size because matching uses fixed slot indices instead of dimensions.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return this.output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<NomsterCraftingTableRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        /**
         * This string is both the type's name and the path of Serializer.ID under the nomsterz
         * namespace.
         */
        public static final String ID = "nomster_crafting";
    }

    public static class Serializer implements RecipeSerializer<NomsterCraftingTableRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("nomsterz", Type.ID);

        @Override
        public NomsterCraftingTableRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Starts as nine slots of f_43901_. The JSON array needs at least nine elements
            // because get(i) is called for indices 0–8, and any elements after the ninth are
            // ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(9, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                // If the parsed ingredient accepts the default stack of f_41918_, the slot keeps
                // f_43901_; otherwise the element is parsed a second time and stored.
                if(!Ingredient.m_43917_(ingredients.get(i)).test(Items.f_41918_.m_7968_())) {
                    inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
                } else {
                    inputs.set(i, Ingredient.f_43901_);
                }
            }

            return new NomsterCraftingTableRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable NomsterCraftingTableRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The size comes from the first int that m_6178_ writes, so the count here matches the
            // sender's list rather than a fixed nine.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new NomsterCraftingTableRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, NomsterCraftingTableRecipe pRecipe) {
            // Writes the count, then each ingredient, then the output with false as the second
            // argument, mirroring the order m_8005_ reads them in.
            pBuffer.writeInt(pRecipe.m_7527_().size());

            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            pBuffer.writeItemStack(pRecipe.m_8043_(), false);
        }
    }
}
