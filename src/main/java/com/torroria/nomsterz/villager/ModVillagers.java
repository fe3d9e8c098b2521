/*
 * Registers a point-of-interest type covering the Nomster crafting table and a villager profession
 * tied to it, both under the "nomsterz" namespace. The POI supplier reads the table block's states
 * through ModBlocks, so it depends on that block already existing when POI types are built. The
 * profession's two predicates call NOMSTER_CRAFTING_TABLE_POI.get() each time they run, so they
 * need the POI to be registered before they are used.
 */
package com.torroria.nomsterz.villager;

import com.google.common.collect.ImmutableSet;
import com.torroria.nomsterz.block.ModBlocks;

import java.util.HashSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "nomsterz");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "nomsterz");

    // Every facing of the Nomster crafting table is a job site
    public static final RegistryObject<PoiType> NOMSTER_CRAFTING_TABLE_POI = POI_TYPES.register("nomster_crafting_table_poi",
            () -> new PoiType(new HashSet<>(ModBlocks.NOMSTER_CRAFTING_TABLE.get().m_49965_().m_61056_()), 1, 1));

    /**
     * Both predicates accept a holder only when its m_203334_ is the table POI itself. The two
     * ImmutableSets are empty and the last argument is null. The startup test looks this
     * profession up by the id nomsterz:nomster_expert.
     */
    public static final RegistryObject<VillagerProfession> NOMSTER_EXPERT = VILLAGER_PROFESSIONS.register("nomster_expert",
            () -> new VillagerProfession("nomster_expert",
                    x -> x.m_203334_() == NOMSTER_CRAFTING_TABLE_POI.get(),
                    x -> x.m_203334_() == NOMSTER_CRAFTING_TABLE_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), null));

    /**
     * Neither the POI nor the profession exists until both deferred registers are connected to the
     * mod event bus here.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
