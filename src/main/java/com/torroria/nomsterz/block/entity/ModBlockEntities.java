/*
 * Registers the crafting table's block entity type, binding NomsterCraftingTableBlockEntity::new
 * to the NOMSTER_CRAFTING_TABLE block.
 */
package com.torroria.nomsterz.block.entity;

import com.torroria.nomsterz.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "nomsterz");

    /**
     * The supplier reads ModBlocks.NOMSTER_CRAFTING_TABLE.get(), so it must run after blocks are
     * registered. The block entity's constructor in turn reads this field.
     */
    public static final RegistryObject<BlockEntityType<NomsterCraftingTableBlockEntity>> NOMSTER_CRAFTING_TABLE =
            BLOCK_ENTITIES.register("nomster_crafting_table", () ->
                    BlockEntityType.Builder.m_155273_(NomsterCraftingTableBlockEntity::new,
                            ModBlocks.NOMSTER_CRAFTING_TABLE.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
