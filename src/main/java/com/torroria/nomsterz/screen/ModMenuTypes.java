/*
 * Registers the crafting table's menu type with Forge. The MenuType is built from the two-argument
 * NomsterCraftingTableMenu constructor, so every menu this type creates gets a fresh, empty
 * ten-slot container.
 */
package com.torroria.nomsterz.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "nomsterz");

    public static final RegistryObject<MenuType<NomsterCraftingTableMenu>> NOMSTER_CRAFTING_TABLE_MENU =
            MENUS.register("nomster_crafting_table_menu", () -> new MenuType<>(NomsterCraftingTableMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
