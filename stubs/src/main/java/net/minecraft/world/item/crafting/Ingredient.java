// Stand-in for Minecraft's Ingredient: a set of accepted items; the empty one accepts only the empty stack.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] stacks;

    private Ingredient(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    private static Ingredient of(ItemStack[] stacks) {
        return stacks.length == 0 ? f_43901_ : new Ingredient(stacks);
    }

    public boolean m_43947_() { return stacks.length == 0; }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack s : stacks) {
            if (s.m_150930_(stack.m_41720_())) return true;
        }
        return false;
    }

    /** An {"item": id} object or an array of them. */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return of(new ItemStack[]{value(json.getAsJsonObject())});
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            ItemStack[] stacks = new ItemStack[array.size()];
            for (int i = 0; i < stacks.length; i++) {
                if (!array.get(i).isJsonObject()) throw new JsonSyntaxException("Expected item to be an object, was " + array.get(i));
                stacks[i] = value(array.get(i).getAsJsonObject());
            }
            return of(stacks);
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    private static ItemStack value(JsonObject json) {
        if (json.has("item") && json.has("tag")) throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        // Any tag entry is rejected here, unlike Minecraft, which accepts {"tag": id} and matches
        // every item in that item tag.
        if (json.has("tag")) throw new JsonSyntaxException("Unknown item tag '" + json.get("tag").getAsString() + "'");
        if (!json.has("item")) throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        return new ItemStack(ShapedRecipe.m_151278_(json));
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(stacks.length);
        for (ItemStack s : stacks) buffer.writeItemStack(s, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] read = new ItemStack[buffer.readInt()];
        for (int i = 0; i < read.length; i++) read[i] = buffer.m_130267_();
        return of(read);
    }

    @Override
    public String toString() { return "Ingredient" + Arrays.toString(stacks); }
}
