/*
 * Registers a single enchantment, NomsterSwordSharpnessEnchantment, on a DeferredRegister for the
 * namespace "nomsterz".
 */
package com.torroria.nomsterz.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    /**
     * Must come before the RegistryObject field, whose static initialiser calls
     * ENCHANTMENTS.register.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "nomsterz");

    // Type 0 is the all-mobs damage bonus
    public static final RegistryObject<Enchantment> NOMSTER_SWORD_SHARPNESS = ENCHANTMENTS.register("nomster_sword_sharpness",
            () -> new NomsterSwordSharpnessEnchantment(Enchantment.Rarity.VERY_RARE, 0, EquipmentSlot.MAINHAND));

    /**
     * Called from NomsterzMod's constructor to attach the register to the mod bus, after which the
     * enchantment's supplier can run.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
