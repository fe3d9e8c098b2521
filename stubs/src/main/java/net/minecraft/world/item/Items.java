// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a few vanilla items, unlike Minecraft's Items, which declares every vanilla item;
 * acacia_slab, cactus and acacia_sign are plain Items here with no block to place, where Minecraft
 * makes them block items.
 */
public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties());
    public static final Item f_41918_ = register("acacia_slab", new Item.Properties());
    public static final Item f_41982_ = register("cactus", new Item.Properties());
    public static final Item f_42398_ = register("stick", new Item.Properties());
    public static final Item f_42400_ = register("mushroom_stew", new Item.Properties().m_41487_(1).m_41489_(food(6, 0.6F)));
    public static final Item f_42442_ = register("acacia_sign", new Item.Properties().m_41487_(16));
    public static final Item f_42485_ = register("porkchop", new Item.Properties().m_41489_(food(3, 0.3F)));
    public static final Item f_42486_ = register("cooked_porkchop", new Item.Properties().m_41489_(food(8, 0.8F)));
    public static final Item f_42500_ = register("bone", new Item.Properties());
    public static final Item f_42526_ = register("cod", new Item.Properties().m_41489_(food(2, 0.1F)));
    public static final Item f_42527_ = register("salmon", new Item.Properties().m_41489_(food(2, 0.1F)));
    public static final Item f_42528_ = register("tropical_fish", new Item.Properties().m_41489_(food(1, 0.1F)));
    public static final Item f_42616_ = register("emerald", new Item.Properties());
    public static final Item f_42619_ = register("carrot", new Item.Properties().m_41489_(food(3, 0.6F)));
    public static final Item f_42658_ = register("mutton", new Item.Properties().m_41489_(food(2, 0.3F)));
    public static final Item f_42677_ = register("golden_carrot", new Item.Properties().m_41489_(food(6, 1.2F)));
    public static final Item f_42732_ = register("beetroot", new Item.Properties().m_41489_(food(1, 0.6F)));

    private static FoodProperties food(int nutrition, float saturation) {
        return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_();
    }

    private static Item register(String id, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
