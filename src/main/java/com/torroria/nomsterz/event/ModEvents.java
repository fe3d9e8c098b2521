/*
 * Supplies two Forge event handlers for the nomsterz mod, kept in separate nested classes because
 * they listen on different buses. ForgeEvents reacts to VillagerTradesEvent and, only when the
 * event's profession is NOMSTER_EXPERT, appends item listings to the per-level trade lists the
 * event exposes, so the new offers join whatever those lists already hold. ModEventBusEvents
 * reacts to EntityAttributeCreationEvent and binds each custom entity type to the attribute set
 * its entity class builds. The two share no state; each handler works only on the event passed to
 * it.
 */
package com.torroria.nomsterz.event;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.custom.AgwoEntity;
import com.torroria.nomsterz.entity.custom.AhagrioqEntity;
import com.torroria.nomsterz.entity.custom.BekorEggEntity;
import com.torroria.nomsterz.entity.custom.BekorEntity;
import com.torroria.nomsterz.entity.custom.CholenkaEntity;
import com.torroria.nomsterz.entity.custom.DNightEggEntity;
import com.torroria.nomsterz.entity.custom.DNightEntity;
import com.torroria.nomsterz.entity.custom.DerrmuesEggEntity;
import com.torroria.nomsterz.entity.custom.DerrmuesEntity;
import com.torroria.nomsterz.entity.custom.EmabriEntity;
import com.torroria.nomsterz.entity.custom.FerrkerEntity;
import com.torroria.nomsterz.entity.custom.GhogaEntity;
import com.torroria.nomsterz.entity.custom.IvekrocEntity;
import com.torroria.nomsterz.entity.custom.KashisosEntity;
import com.torroria.nomsterz.entity.custom.LoqaydEntity;
import com.torroria.nomsterz.entity.custom.NatshaiEntity;
import com.torroria.nomsterz.entity.custom.NyangaEntity;
import com.torroria.nomsterz.entity.custom.OhanushEntity;
import com.torroria.nomsterz.entity.custom.OsipitiEntity;
import com.torroria.nomsterz.entity.custom.PellattEntity;
import com.torroria.nomsterz.entity.custom.PiaraEntity;
import com.torroria.nomsterz.entity.custom.RoharkEntity;
import com.torroria.nomsterz.entity.custom.SwerdarmEntity;
import com.torroria.nomsterz.entity.custom.WapaulendoEntity;
import com.torroria.nomsterz.entity.custom.YonsiEntity;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own and only groups the two subscriber classes.
 */
public class ModEvents {
    /**
     * Registered on the default Forge bus, because the annotation names no bus, and that is where
     * VillagerTradesEvent is posted.
     */
    @Mod.EventBusSubscriber(modid = "nomsterz")
    public static class ForgeEvents {
        /**
         * The trade map is keyed by villager level, and each listing is a lambda that the game
         * calls later with the trader and a random source to produce a MerchantOffer. Every offer
         * uses the constructor taking cost, result, max uses, villager experience and price
         * multiplier, so 10,2,0.02f means the offer can be used 10 times before restocking, gives
         * the villager 2 experience per trade and has a 0.02 price multiplier.
         */
        @SubscribeEvent
        public static void addCustomTrades(VillagerTradesEvent event){
            // Any other profession falls through without touching the map, so villagers of other
            // professions get no extra offers from this handler.
            if (event.getType() == ModVillagers.NOMSTER_EXPERT.get()){
                // The map is changed in place, since adding to its lists is how the offers reach
                // the villager. It must already hold a list for each of levels 1 to 4, because get
                // returns null for a missing key.
                Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
                // Built once per event and captured by the lambda, so every offer made from this
                // listing receives this same stack object.
                ItemStack dhirtaSeedStack = new ItemStack(ModItems.DHIRTA_SEED.get(), 1);
                // Both seed trades cost this much essence.
                int seedPrice = 25;
                // Key for the first tier of offers below, which run the other way from the seed
                // offers: the player hands over a stack of cooked meat or logs and receives the
                // single essence in nomsterEssenceStack.
                int lvl =1;
                // Level-2 seed offer: 25 essence buys one dhirta seed, so using all 10 uses costs
                // 250 essence before any price adjustment.
                trades.get(2).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),seedPrice),dhirtaSeedStack,
                                10,2,0.02f
                        )
                );
                // Same cost and limits as the seed trade above.
                ItemStack ilgrosuSeedStack = new ItemStack(ModItems.ILGROSU_SEED.get(), 1);
                trades.get(2).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),seedPrice),ilgrosuSeedStack,
                                10,2,0.02f
                        )
                );
             //   1==================
                ItemStack  nomsterEssenceStack = new ItemStack(ModItems.NOMSTER_ESSENCE.get(),1);
                // The count in each cost stack sets the exchange rate. Here one cooked swerdarm
                // meat earns one essence, while the listings that follow take 2 nyanga, 4 pellatt,
                // 3 yonsi or 5 natshai.
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_SWERDARM_MEAT.get(),1),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_NYANGA_MEAT.get(),2),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_PELLATT_MEAT.get(),4),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_YONSI_MEAT.get(),3),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_NATSHAI_MEAT.get(),5),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_GHOGA_MEAT.get(),4),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                // A second yonsi listing, at 2 per essence rather than 3. List.add does not
                // deduplicate, so both stay in the level-1 list as separate entries.
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_YONSI_MEAT.get(),2),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
               // Likewise a second pellatt listing at the same 4 per essence as the earlier one.
               trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_PELLATT_MEAT.get(),4),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_KASHISOS_MEAT.get(),4),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_OHANUSH_MEAT.get(),2),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_ROHARK_MEAT.get(),4),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                // The highest meat rate in the list: 10 cooked emabri meat for one essence.
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_EMABRI_MEAT.get(),10),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_IVEKROC_MEAT.get(),3),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.COOKED_AHAGRIOQ_MEAT.get(),3),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
                // Laus logs are the only non-meat level-1 input, at 19 logs per essence; the block
                // is passed straight to the ItemStack constructor.
                trades.get(lvl).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModBlocks.LAUS_LOG.get(),19),nomsterEssenceStack,
                                10,2,0.02f
                        )
                );
 //1=====================
                int maxTrades =10;
                // From here on, offers give 5 villager experience instead of 2, and the level-2
                // and level-3 ones take their use limit from maxTrades.
                int lausSaplingPrice = 15;
                // The stack is built from the result of m_5456_ on the sapling block, the same
                // call the level-3 sapling stacks below use.
                ItemStack lausSaplingStack = new ItemStack(ModBlocks.LAUS_SAPLING.get().m_5456_(),1);
                // Level 2 sells a laus sapling for 15 essence. The same sapling is offered again
                // at level 3 for 34, so a villager that has reached level 3 can carry both prices.
                trades.get(2).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),lausSaplingPrice),
                                lausSaplingStack,
                                maxTrades,5,0.02f
                        )
                );
                // These two stacks feed separate level-2 offers: 35 essence for 2 emeralds and 50
                // essence for 3, which is about 17.5 versus 16.7 essence per emerald, so the
                // bigger bundle is slightly cheaper per item.
                ItemStack emeraldStack= new ItemStack(Items.f_42616_,2);
                ItemStack emeraldStack2= new ItemStack(Items.f_42616_,3);
                // With maxTrades at 10, these two listings together can pay out up to 20 plus 30
                // of that item per restock period, for at most 350 plus 500 essence.
                trades.get(2).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),35),
                                emeraldStack,
                                maxTrades,5,0.02f
                        )
                );
                trades.get(2).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),50),
                                emeraldStack2,
                                maxTrades,5,0.02f
                        )
                );
                //2
                ItemStack farmersSaplingStack = new ItemStack(ModBlocks.FARMERS_SAPLING.get().m_5456_(),1);
                // The highest essence price in the table.
                int farmersSaplingPrice = 64;
                // Level 3's first offer: 64 essence for one farmers sapling, up to 10 times per
                // restock.
                trades.get(3).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),farmersSaplingPrice),
                                farmersSaplingStack,
                                maxTrades,5,0.02f
                        )
                );
                // Separate price and stack for the level-3 laus sapling, so it can be tuned
                // without affecting the level-2 offer.
                int lausSaplingPrice2 = 34;
                ItemStack lausSaplingStack2 = new ItemStack(ModBlocks.LAUS_SAPLING.get().m_5456_(),1);
                trades.get(3).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(ModItems.NOMSTER_ESSENCE.get(),lausSaplingPrice2),
                                lausSaplingStack2,
                                maxTrades,5,0.02f
                        )
                );
                //3==============
                ItemStack nomsterSwordHandleStack = new ItemStack(ModItems.NOMSTER_SWORD_HANDLE.get(),1);
                // The only level-4 offer reverses the currency: the player pays 52 of
                // Items.f_42616_ for a sword handle, and the limit of 2 uses caps this at 104 of
                // that item per restock.
                trades.get(4).add((trader, rand)->
                        new MerchantOffer(
                                new ItemStack(Items.f_42616_,52),nomsterSwordHandleStack,
                                2,5,0.02f
                        )
                );
                //4=====================

            }

        }
    }

    /**
     * Bound to the mod bus explicitly, since EntityAttributeCreationEvent is posted there and not
     * on the Forge bus.
     */
    @Mod.EventBusSubscriber(modid = "nomsterz", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents{
        /**
         * Each put pairs an entity type from ModEntityTypes with what that entity class's static
         * setAttributes returns. The types are read through get, so they are resolved only when
         * this event fires.
         */
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event){
            // A type left out of this list gets no attributes from this handler, so any new entity
            // type needs its own put line here.
            event.put(ModEntityTypes.NATSHAI.get(), NatshaiEntity.setAttributes());
            event.put(ModEntityTypes.NYANGA.get(), NyangaEntity.setAttributes());
            event.put(ModEntityTypes.SWERDARM.get(), SwerdarmEntity.setAttributes());
            event.put(ModEntityTypes.PELLATT.get(), PellattEntity.setAttributes());
            event.put(ModEntityTypes.GHOGA.get(), GhogaEntity.setAttributes());
            event.put(ModEntityTypes.YONSI.get(), YonsiEntity.setAttributes());
            event.put(ModEntityTypes.ROHARK.get(), RoharkEntity.setAttributes());
            event.put(ModEntityTypes.KASHISOS.get(), KashisosEntity.setAttributes());
            event.put(ModEntityTypes.OHANUSH.get(), OhanushEntity.setAttributes());
            event.put(ModEntityTypes.AHAGRIOQ.get(), AhagrioqEntity.setAttributes());
            event.put(ModEntityTypes.EMABRI.get(), EmabriEntity.setAttributes());
            event.put(ModEntityTypes.IVEKROC.get(), IvekrocEntity.setAttributes());
            event.put(ModEntityTypes.DERRMUES.get(), DerrmuesEntity.setAttributes());
            event.put(ModEntityTypes.OSIPITI.get(), OsipitiEntity.setAttributes());
            event.put(ModEntityTypes.PIARA.get(), PiaraEntity.setAttributes());
            event.put(ModEntityTypes.BEKOR.get(), BekorEntity.setAttributes());
            event.put(ModEntityTypes.WAPAULENDO.get(), WapaulendoEntity.setAttributes());
            event.put(ModEntityTypes.AGWO.get(), AgwoEntity.setAttributes());
            event.put(ModEntityTypes.CHOLENKA.get(),CholenkaEntity.setAttributes());
            event.put(ModEntityTypes.LOQAYD.get(),LoqaydEntity.setAttributes());
            event.put(ModEntityTypes.FERRKER.get(),FerrkerEntity.setAttributes());
            event.put(ModEntityTypes.DNIGHT.get(),DNightEntity.setAttributes());
            // The three egg types are registered the same way as the creatures, each with its own
            // class's setAttributes.
            event.put(ModEntityTypes.BEKOR_EGG.get(),BekorEggEntity.setAttributes());
            event.put(ModEntityTypes.DERRMUES_EGG.get(),DerrmuesEggEntity.setAttributes());
            event.put(ModEntityTypes.DNIGHT_EGG.get(),DNightEggEntity.setAttributes());

        }
    }
}
