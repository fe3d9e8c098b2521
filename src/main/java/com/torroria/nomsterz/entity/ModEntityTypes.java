/*
 * Declares the mod's entity types: twenty-two mob types and three egg types in
 * MobCategory.CREATURE, plus five projectile types in MobCategory.MISC. Every entry goes through
 * the private register helper, which wraps EntityType.Builder in a supplier on one
 * DeferredRegister. No type is built until that register fires on the mod bus passed to register.
 * Callers such as NomsterzMod read the built types through the RegistryObject fields.
 */
package com.torroria.nomsterz.entity;

import com.torroria.nomsterz.entity.custom.AgwoEntity;
import com.torroria.nomsterz.entity.custom.AhagrioqEntity;
import com.torroria.nomsterz.entity.custom.BekorEggEntity;
import com.torroria.nomsterz.entity.custom.BekorEntity;
import com.torroria.nomsterz.entity.custom.BekorProjectile;
import com.torroria.nomsterz.entity.custom.CholenkaEntity;
import com.torroria.nomsterz.entity.custom.CholenkaProjectile;
import com.torroria.nomsterz.entity.custom.DNightEggEntity;
import com.torroria.nomsterz.entity.custom.DNightEntity;
import com.torroria.nomsterz.entity.custom.DNightProjectile;
import com.torroria.nomsterz.entity.custom.DerrmuesEggEntity;
import com.torroria.nomsterz.entity.custom.DerrmuesEntity;
import com.torroria.nomsterz.entity.custom.EmabriEntity;
import com.torroria.nomsterz.entity.custom.FerrkerEntity;
import com.torroria.nomsterz.entity.custom.GhogaEntity;
import com.torroria.nomsterz.entity.custom.GhogaSpitProjectile;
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
import com.torroria.nomsterz.entity.custom.RoharkQuillProjectile;
import com.torroria.nomsterz.entity.custom.SwerdarmEntity;
import com.torroria.nomsterz.entity.custom.WapaulendoEntity;
import com.torroria.nomsterz.entity.custom.YonsiEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * This must stay above the fields below. Their static initialisers call the helper, which uses
     * ENTITY_TYPES, and Java runs static initialisers in textual order, so a later declaration
     * would leave it null at that moment.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "nomsterz");

    /**
     * Each entry passes width then height, as the helper names them. NATSHAI is 1.0 wide and 1.2
     * tall, while the largest mobs, DERRMUES, BEKOR and DNIGHT, are 2.0 by 2.5.
     */
    public static final RegistryObject<EntityType<NatshaiEntity>> NATSHAI =
            register("natshai", NatshaiEntity::new, MobCategory.CREATURE, 1.0f, 1.2f);
    public static final RegistryObject<EntityType<NyangaEntity>> NYANGA =
            register("nyanga", NyangaEntity::new, MobCategory.CREATURE, 0.8f, 0.8f);
    public static final RegistryObject<EntityType<SwerdarmEntity>> SWERDARM =
            register("swerdarm", SwerdarmEntity::new, MobCategory.CREATURE, 1.5f, 1.5f);
    /**
     * At 0.7 by 0.7, PELLATT is the smallest of the twenty-two mob types.
     */
    public static final RegistryObject<EntityType<PellattEntity>> PELLATT =
            register("pellatt", PellattEntity::new, MobCategory.CREATURE, 0.7f, 0.7f);
    /**
     * GHOGA pairs with GHOGA_SPIT_PROJECTILE further down.
     */
    public static final RegistryObject<EntityType<GhogaEntity>> GHOGA =
            register("ghoga", GhogaEntity::new, MobCategory.CREATURE, 1.2f, 1.4f);
    public static final RegistryObject<EntityType<YonsiEntity>> YONSI =
            register("yonsi", YonsiEntity::new, MobCategory.CREATURE, 0.8f, 0.9f);
    /**
     * ROHARK pairs with ROHARK_QUILL_PROJECTILE further down.
     */
    public static final RegistryObject<EntityType<RoharkEntity>> ROHARK =
            register("rohark", RoharkEntity::new, MobCategory.CREATURE, 1.4f, 1.6f);
    public static final RegistryObject<EntityType<KashisosEntity>> KASHISOS =
            register("kashisos", KashisosEntity::new, MobCategory.CREATURE, 1.2f, 1.3f);
    public static final RegistryObject<EntityType<OhanushEntity>> OHANUSH =
            register("ohanush", OhanushEntity::new, MobCategory.CREATURE, 1.0f, 1.0f);
    public static final RegistryObject<EntityType<AhagrioqEntity>> AHAGRIOQ =
            register("ahagrioq", AhagrioqEntity::new, MobCategory.CREATURE, 1.3f, 1.5f);
    public static final RegistryObject<EntityType<EmabriEntity>> EMABRI =
            register("emabri", EmabriEntity::new, MobCategory.CREATURE, 1.5f, 1.8f);
    public static final RegistryObject<EntityType<IvekrocEntity>> IVEKROC =
            register("ivekroc", IvekrocEntity::new, MobCategory.CREATURE, 1.2f, 1.2f);
    /**
     * DERRMUES has an egg type, DERRMUES_EGG, further down.
     */
    public static final RegistryObject<EntityType<DerrmuesEntity>> DERRMUES =
            register("derrmues", DerrmuesEntity::new, MobCategory.CREATURE, 2.0f, 2.5f);
    public static final RegistryObject<EntityType<OsipitiEntity>> OSIPITI =
            register("osipiti", OsipitiEntity::new, MobCategory.CREATURE, 1.0f, 1.2f);
    public static final RegistryObject<EntityType<PiaraEntity>> PIARA =
            register("piara", PiaraEntity::new, MobCategory.CREATURE, 0.8f, 0.8f);
    /**
     * BEKOR has both an egg type and a projectile type further down; NomsterzMod binds
     * BekorRenderer to this type.
     */
    public static final RegistryObject<EntityType<BekorEntity>> BEKOR =
            register("bekor", BekorEntity::new, MobCategory.CREATURE, 2.0f, 2.5f);
    public static final RegistryObject<EntityType<WapaulendoEntity>> WAPAULENDO =
            register("wapaulendo", WapaulendoEntity::new, MobCategory.CREATURE, 1.2f, 1.4f);
    public static final RegistryObject<EntityType<AgwoEntity>> AGWO =
            register("agwo", AgwoEntity::new, MobCategory.CREATURE, 1.0f, 1.2f);
    /**
     * CHOLENKA pairs with CHOLENKA_PROJECTILE further down.
     */
    public static final RegistryObject<EntityType<CholenkaEntity>> CHOLENKA =
            register("cholenka", CholenkaEntity::new, MobCategory.CREATURE, 1.2f, 1.4f);
    public static final RegistryObject<EntityType<LoqaydEntity>> LOQAYD =
            register("loqayd", LoqaydEntity::new, MobCategory.CREATURE, 1.4f, 1.6f);
    public static final RegistryObject<EntityType<FerrkerEntity>> FERRKER =
            register("ferrker", FerrkerEntity::new, MobCategory.CREATURE, 1.2f, 1.2f);
    /**
     * DNIGHT has both an egg and a projectile type. NomsterzMod binds a renderer to DNIGHT_EGG
     * rather than to this type.
     */
    public static final RegistryObject<EntityType<DNightEntity>> DNIGHT =
            register("dnight", DNightEntity::new, MobCategory.CREATURE, 2.0f, 2.5f);
    // Eggs
    public static final RegistryObject<EntityType<BekorEggEntity>> BEKOR_EGG =
            register("bekor_egg", BekorEggEntity::new, MobCategory.CREATURE, 0.6f, 0.8f);
    /**
     * All three eggs are 0.6 by 0.8, smaller than any mob type, and share the CREATURE category
     * with the mobs.
     */
    public static final RegistryObject<EntityType<DerrmuesEggEntity>> DERRMUES_EGG =
            register("derrmues_egg", DerrmuesEggEntity::new, MobCategory.CREATURE, 0.6f, 0.8f);
    public static final RegistryObject<EntityType<DNightEggEntity>> DNIGHT_EGG =
            register("dnight_egg", DNightEggEntity::new, MobCategory.CREATURE, 0.6f, 0.8f);

    // Projectiles
    public static final RegistryObject<EntityType<BekorProjectile>> BEKOR_PROJECTILE =
            register("bekor_projectile", BekorProjectile::new, MobCategory.MISC, 0.5f, 0.5f);
    /**
     * Every projectile is 0.5 by 0.5 and uses MobCategory.MISC. The matching ArrowRenderer
     * subclasses choose only the texture.
     */
    public static final RegistryObject<EntityType<RoharkQuillProjectile>> ROHARK_QUILL_PROJECTILE =
            register("rohark_quill_projectile", RoharkQuillProjectile::new, MobCategory.MISC, 0.5f, 0.5f);
    public static final RegistryObject<EntityType<DNightProjectile>> DNIGHT_PROJECTILE =
            register("dnight_projectile", DNightProjectile::new, MobCategory.MISC, 0.5f, 0.5f);
    public static final RegistryObject<EntityType<GhogaSpitProjectile>> GHOGA_SPIT_PROJECTILE =
            register("ghoga_spit_projectile", GhogaSpitProjectile::new, MobCategory.MISC, 0.5f, 0.5f);
    public static final RegistryObject<EntityType<CholenkaProjectile>> CHOLENKA_PROJECTILE =
            register("cholenka_projectile", CholenkaProjectile::new, MobCategory.MISC, 0.5f, 0.5f);

    /**
     * Builds entries lazily: the lambda captures factory, category and sizes, and
     * EntityType.Builder runs only when the supplier is called during registration. The string
     * passed to m_20712_ is the namespaced id, so name "natshai" yields "nomsterz:natshai",
     * matching the name under which ENTITY_TYPES registers the entry.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory,
                                                                          MobCategory category, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, category)
                .m_20699_(width, height).m_20712_(new ResourceLocation("nomsterz", name).toString()));
    }

    /**
     * Overloads the private helper by parameter list. NomsterzMod calls this one with the mod bus
     * so that the suppliers above get run.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
