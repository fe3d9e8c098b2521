/*
 * Holds the mod's blocks on one DeferredRegister for the namespace "nomsterz". Each RegistryObject
 * wraps a supplier that builds its block only when the register, once handed to register, fires on
 * the mod bus. Four entries use the mod's own block classes and three are bare Block instances.
 * Property chains begin with a Material constant, and entries with the same role share the same
 * chain.
 */
package com.torroria.nomsterz.block;

import com.torroria.nomsterz.block.custom.DhirtaCropBlock;
import com.torroria.nomsterz.block.custom.IlgrosuCropBlock;
import com.torroria.nomsterz.block.custom.NomsterCraftingTableBlock;
import com.torroria.nomsterz.block.custom.SummoningAltarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block items are registered in ModItems.
 */
public class ModBlocks {
    /**
     * This must be declared before the RegistryObject fields, because their static initialisers
     * call BLOCKS.register; placed after them, BLOCKS would still be null at that point.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "nomsterz");

    public static final RegistryObject<Block> SUMMONING_ALTAR = BLOCKS.register("summoning_altar",
            () -> new SummoningAltarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60978_(5.0F).m_60955_()));
    /**
     * ModBlockEntities builds the crafting table's block entity type from
     * NOMSTER_CRAFTING_TABLE.get(), so renaming or removing this entry affects that supplier too.
     */
    public static final RegistryObject<Block> NOMSTER_CRAFTING_TABLE = BLOCKS.register("nomster_crafting_table",
            () -> new NomsterCraftingTableBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
                    .m_60978_(2.5F).m_60955_()));
    /**
     * Both crops use an identical property chain and differ only in block class and registry name.
     */
    public static final RegistryObject<Block> DHIRTA_CROP = BLOCKS.register("dhirta_crop",
            () -> new DhirtaCropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
                    .m_60910_().m_60977_().m_60966_()));
    public static final RegistryObject<Block> ILGROSU_CROP = BLOCKS.register("ilgrosu_crop",
            () -> new IlgrosuCropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)
                    .m_60910_().m_60977_().m_60966_()));

    // Plain blocks: the nests only test for them, nothing grows
    public static final RegistryObject<Block> LAUS_LOG = BLOCKS.register("laus_log",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F)));
    public static final RegistryObject<Block> LAUS_SAPLING = BLOCKS.register("laus_sapling",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()));
    /**
     * FARMERS_SAPLING repeats LAUS_SAPLING's properties exactly; only the registry name differs.
     */
    public static final RegistryObject<Block> FARMERS_SAPLING = BLOCKS.register("farmers_sapling",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()));

    /**
     * Called from NomsterzMod's constructor. Until the bus fires, calling get() on any field above
     * cannot return a block.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
