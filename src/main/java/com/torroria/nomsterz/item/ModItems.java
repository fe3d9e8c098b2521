/*
 * Declares the mod's items as deferred registry entries. Each static field pairs a lowercase ID
 * with a supplier, and no item object is built until Forge fires the item registry after register
 * has attached ITEMS to the mod event bus. Food entries take their properties from the food
 * helper, crop seeds and block items wrap blocks from ModBlocks, and the rest are plain or custom
 * Item subclasses. The fields should be read through RegistryObject.get only after registration
 * has run.
 */
package com.torroria.nomsterz.item;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.item.custom.BekorEggItem;
import com.torroria.nomsterz.item.custom.BekorSummoningKeyItem;
import com.torroria.nomsterz.item.custom.DNightEggItem;
import com.torroria.nomsterz.item.custom.DNightSummoningKeyItem;
import com.torroria.nomsterz.item.custom.DangerousMeatItem;
import com.torroria.nomsterz.item.custom.DerrmuesEggItem;
import com.torroria.nomsterz.item.custom.DerrmuesSummoningKeyItem;
import com.torroria.nomsterz.item.custom.HazardousMeatItem;
import com.torroria.nomsterz.item.custom.MeatItem;
import com.torroria.nomsterz.item.custom.NomsterCommanderItem;
import com.torroria.nomsterz.item.custom.NomsterSwordItem;
import com.torroria.nomsterz.item.custom.RingOfEnlightenmentItem;
import com.torroria.nomsterz.item.custom.RingOfResistanceItem;
import com.torroria.nomsterz.item.custom.RingOfStrengthItem;
import com.torroria.nomsterz.item.custom.ShieldOfRegenerationItem;
import com.torroria.nomsterz.item.custom.WarpedSwordItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry goes under the nomsterz namespace, so meat_package becomes
     * nomsterz:meat_package; registering the same ID twice here throws an
     * IllegalArgumentException.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "nomsterz");

    /**
     * Only the supplier is stored, and it runs when the item registry fires, so the Properties
     * chain is evaluated then and not at class load.
     */
    public static final RegistryObject<Item> NOMSTER_ESSENCE = ITEMS.register("nomster_essence",
            () -> new Item(new Item.Properties().m_41487_(64)));
    /**
     * A bare Item with default Properties and no custom behaviour.
     */
    public static final RegistryObject<Item> NOMSTER_SWORD_HANDLE = ITEMS.register("nomster_sword_handle",
            () -> new Item(new Item.Properties()));
    /**
     * The tier and the 4 and -2.4F arguments go straight to NomsterSwordItem; the warped sword
     * below passes Tiers.DIAMOND and 3 with the same -2.4F.
     */
    public static final RegistryObject<Item> NOMSTER_SWORD = ITEMS.register("nomster_sword",
            () -> new NomsterSwordItem(Tiers.NETHERITE, 4, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> WARPED_SWORD = ITEMS.register("warped_sword",
            () -> new WarpedSwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    /**
     * m_41487_ gets 1 here, as it does for the three rings, while NOMSTER_ESSENCE passes 64.
     */
    public static final RegistryObject<Item> NOMSTER_COMMANDER = ITEMS.register("nomster_commander",
            () -> new NomsterCommanderItem(new Item.Properties().m_41487_(1)));
    /**
     * The only entry in this register that calls m_41503_, passing 500.
     */
    public static final RegistryObject<Item> SHIELD_OF_REGENERATION = ITEMS.register("shield_of_regeneration",
            () -> new ShieldOfRegenerationItem(new Item.Properties().m_41503_(500)));

    // Rings
    public static final RegistryObject<Item> RING_OF_ENLIGHTENMENT = ITEMS.register("ring_of_enlightenment",
            () -> new RingOfEnlightenmentItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RING_OF_RESISTANCE = ITEMS.register("ring_of_resistance",
            () -> new RingOfResistanceItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RING_OF_STRENGTH = ITEMS.register("ring_of_strength",
            () -> new RingOfStrengthItem(new Item.Properties().m_41487_(1)));

    // Eggs and summoning keys
    public static final RegistryObject<Item> BEKOR_EGG = ITEMS.register("bekor_egg",
            () -> new BekorEggItem(new Item.Properties()));
    /**
     * The egg and summoning-key items all take default Properties, so any behaviour they have
     * comes from their own classes.
     */
    public static final RegistryObject<Item> DNIGHT_EGG = ITEMS.register("dnight_egg",
            () -> new DNightEggItem(new Item.Properties()));
    public static final RegistryObject<Item> DERRMUES_EGG = ITEMS.register("derrmues_egg",
            () -> new DerrmuesEggItem(new Item.Properties()));
    public static final RegistryObject<Item> BEKOR_SUMMONING_KEY = ITEMS.register("bekor_summoning_key",
            () -> new BekorSummoningKeyItem(new Item.Properties()));
    public static final RegistryObject<Item> DNIGHT_SUMMONING_KEY = ITEMS.register("dnight_summoning_key",
            () -> new DNightSummoningKeyItem(new Item.Properties()));
    public static final RegistryObject<Item> DERRMUES_SUMMONING_KEY = ITEMS.register("derrmues_summoning_key",
            () -> new DerrmuesSummoningKeyItem(new Item.Properties()));

    // Crops
    public static final RegistryObject<Item> DHIRTA_SEED = ITEMS.register("dhirta_seed",
            () -> new ItemNameBlockItem(ModBlocks.DHIRTA_CROP.get(), new Item.Properties()));
    /**
     * ItemNameBlockItem places the crop block but shows the item's own name. Because
     * ModBlocks.ILGROSU_CROP.get() is called inside the lambda, the block is looked up only when
     * the item registry fires, after blocks are registered.
     */
    public static final RegistryObject<Item> ILGROSU_SEED = ITEMS.register("ilgrosu_seed",
            () -> new ItemNameBlockItem(ModBlocks.ILGROSU_CROP.get(), new Item.Properties()));
    /**
     * food(4, 0.3F) gives Properties whose FoodProperties received 4 through m_38760_ and 0.3F
     * through m_38758_.
     */
    public static final RegistryObject<Item> DHIRTA = ITEMS.register("dhirta",
            () -> new Item(food(4, 0.3F)));
    public static final RegistryObject<Item> ILGROSU = ITEMS.register("ilgrosu",
            () -> new Item(food(3, 0.6F)));
    /**
     * The largest values passed to food in this register: 10 and 1.0F.
     */
    public static final RegistryObject<Item> MEAT_PACKAGE = ITEMS.register("meat_package",
            () -> new Item(food(10, 1.0F)));

    // Raw meats
    public static final RegistryObject<Item> RAW_GHOGA_MEAT = ITEMS.register("raw_ghoga_meat",
            () -> new HazardousMeatItem(food(2, 0.1F)));
    /**
     * Natshai, Nyanga and Osipiti raw meat all use DangerousMeatItem with food(3, 0.3F); raw Ghoga
     * meat alone uses HazardousMeatItem with food(2, 0.1F).
     */
    public static final RegistryObject<Item> RAW_NATSHAI_MEAT = ITEMS.register("raw_natshai_meat",
            () -> new DangerousMeatItem(food(3, 0.3F)));
    public static final RegistryObject<Item> RAW_NYANGA_MEAT = ITEMS.register("raw_nyanga_meat",
            () -> new DangerousMeatItem(food(3, 0.3F)));
    public static final RegistryObject<Item> RAW_OSIPITI_MEAT = ITEMS.register("raw_osipiti_meat",
            () -> new DangerousMeatItem(food(3, 0.3F)));

    // Cooked meats
    public static final RegistryObject<Item> COOKED_SWERDARM_MEAT = ITEMS.register("cooked_swerdarm_meat",
            () -> new MeatItem(food(8, 0.8F)));
    /**
     * All cooked meats use MeatItem, with arguments ranging from food(5, 0.6F) to food(8, 0.8F).
     */
    public static final RegistryObject<Item> COOKED_NYANGA_MEAT = ITEMS.register("cooked_nyanga_meat",
            () -> new MeatItem(food(6, 0.6F)));
    public static final RegistryObject<Item> COOKED_PELLATT_MEAT = ITEMS.register("cooked_pellatt_meat",
            () -> new MeatItem(food(5, 0.6F)));
    public static final RegistryObject<Item> COOKED_YONSI_MEAT = ITEMS.register("cooked_yonsi_meat",
            () -> new MeatItem(food(6, 0.6F)));
    public static final RegistryObject<Item> COOKED_NATSHAI_MEAT = ITEMS.register("cooked_natshai_meat",
            () -> new MeatItem(food(5, 0.6F)));
    public static final RegistryObject<Item> COOKED_GHOGA_MEAT = ITEMS.register("cooked_ghoga_meat",
            () -> new MeatItem(food(5, 0.6F)));
    public static final RegistryObject<Item> COOKED_KASHISOS_MEAT = ITEMS.register("cooked_kashisos_meat",
            () -> new MeatItem(food(5, 0.6F)));
    public static final RegistryObject<Item> COOKED_OHANUSH_MEAT = ITEMS.register("cooked_ohanush_meat",
            () -> new MeatItem(food(6, 0.6F)));
    public static final RegistryObject<Item> COOKED_ROHARK_MEAT = ITEMS.register("cooked_rohark_meat",
            () -> new MeatItem(food(8, 0.8F)));
    public static final RegistryObject<Item> COOKED_EMABRI_MEAT = ITEMS.register("cooked_emabri_meat",
            () -> new MeatItem(food(8, 0.8F)));
    public static final RegistryObject<Item> COOKED_IVEKROC_MEAT = ITEMS.register("cooked_ivekroc_meat",
            () -> new MeatItem(food(7, 0.7F)));
    public static final RegistryObject<Item> COOKED_AHAGRIOQ_MEAT = ITEMS.register("cooked_ahagrioq_meat",
            () -> new MeatItem(food(7, 0.7F)));

    // Block items; the crops are placed through their seeds
    public static final RegistryObject<Item> SUMMONING_ALTAR = ITEMS.register("summoning_altar",
            () -> new BlockItem(ModBlocks.SUMMONING_ALTAR.get(), new Item.Properties()));
    /**
     * Each block item gets its block from ModBlocks inside the supplier, so it relies on that
     * block already being registered when the items are built.
     */
    public static final RegistryObject<Item> NOMSTER_CRAFTING_TABLE = ITEMS.register("nomster_crafting_table",
            () -> new BlockItem(ModBlocks.NOMSTER_CRAFTING_TABLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> LAUS_LOG = ITEMS.register("laus_log",
            () -> new BlockItem(ModBlocks.LAUS_LOG.get(), new Item.Properties()));
    public static final RegistryObject<Item> LAUS_SAPLING = ITEMS.register("laus_sapling",
            () -> new BlockItem(ModBlocks.LAUS_SAPLING.get(), new Item.Properties()));
    public static final RegistryObject<Item> FARMERS_SAPLING = ITEMS.register("farmers_sapling",
            () -> new BlockItem(ModBlocks.FARMERS_SAPLING.get(), new Item.Properties()));

    /**
     * Builds a fresh Properties and FoodProperties on every call, so no two items share a builder.
     * Nutrition goes to m_38760_ and saturation to m_38758_, and the result of m_38767_ is handed
     * to m_41489_.
     */
    private static Item.Properties food(int nutrition, float saturation) {
        return new Item.Properties().m_41489_(new FoodProperties.Builder()
                .m_38760_(nutrition).m_38758_(saturation).m_38767_());
    }

    /**
     * Call this once with the mod event bus during startup; until then none of the suppliers above
     * run and no field here can supply an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
