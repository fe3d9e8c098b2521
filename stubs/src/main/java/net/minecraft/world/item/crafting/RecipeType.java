// Stand-in for Minecraft's RecipeType: the kind a recipe belongs to (compared by identity).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
