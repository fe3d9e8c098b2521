/*
 * Runs the mod's mobs and eggs through hatching, taming, sitting, mounting, melee poison, block
 * breaking, ranged attacks, breeding, regeneration and experience. Each test builds its own
 * ServerLevel or ClientLevel, so no world state carries from one test to the next. spawn creates
 * an entity from its registered type, places it and passes it to the level, and all reads back
 * every entity of a class from that level. Nothing ticks on its own: a test advances only the
 * entities it hands to tick or calls m_8119_ on, so mobs that must act together are ticked side by
 * side. boot runs once, before the first registry lookup in any test.
 */
package com.torroria.nomsterz.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.entity.custom.*;
import com.torroria.nomsterz.item.ModItems;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.RegistryObject;

class MobJobsTest {
    /**
     * MAIN is the only hand the tests use, both for holding items and for interacting.
     */
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    /**
     * O is the nest's base cell; an egg spawned at (0.5, 1, 0.5) sits in the cell straight above
     * it.
     */
    static final BlockPos O = new BlockPos(0, 0, 0);

    @BeforeAll
    static void boot() {
        ModLauncher.launch(Dist.CLIENT);
    }

    /**
     * Yaw and pitch start at 0, so a test that checks a copied yaw sets it afterwards, as the
     * Bekor egg test does with 30. The entity passed to the level is the one returned, so later
     * assertions read its live state.
     */
    static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, Level level, double x, double y, double z) {
        T e = type.get().m_20615_(level);
        e.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(e);
        return e;
    }

    /**
     * isInstance also matches subclasses of c, and toList gives an unmodifiable snapshot, so
     * entities added afterwards only show up in a new call.
     */
    static <T> List<T> all(Level level, Class<T> c) {
        return level.getEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    /**
     * Only this entity is ticked; with n of 0 nothing happens.
     */
    static void tick(Entity e, int n) {
        for (int i = 0; i < n; i++) e.m_8119_();
    }

    static void set(Level level, BlockPos pos, Block block) {
        // Writes the state returned by m_49966_ for the block and replaces whatever was at pos.
        level.m_46597_(pos, block.m_49966_());
    }

    /** Base block at the origin and the four sides of the cell above it; returns the sides. */
    static BlockPos[] nest(Level level, Block base, Block side1, Block side2) {
        // up is the egg's own cell, and its four neighbours are the nest's sides.
        BlockPos up = O.m_7494_();
        BlockPos[] sides = {up.m_122029_(), up.m_122024_(), up.m_122012_(), up.m_122019_()};
        set(level, O, base);
        // Even indexes get side1 and odd indexes get side2, so a nest built from two side blocks
        // has two of each, and sides[1] always holds side2.
        for (int i = 0; i < 4; i++) set(level, sides[i], i % 2 == 0 ? side1 : side2);
        return sides;
    }

    // 16
    @Test
    void bekorEggHatchesAfter10000NestTicksAndOnlyPausesOnABrokenNest() {
        ServerLevel level = new ServerLevel();
        // LAUS_SAPLING goes to sides[0] and sides[2], and LAUS_LOG goes to sides[1] and sides[3].
        BlockPos[] sides = nest(level, Blocks.f_220864_, ModBlocks.LAUS_SAPLING.get(), ModBlocks.LAUS_LOG.get());
        BekorEggEntity egg = spawn(ModEntityTypes.BEKOR_EGG, level, 0.5, 1, 0.5);
        // Yaw 30 is set here so the test can check that the hatch passes it on to the baby.
        egg.m_146922_(30.0F);

        // The egg gets 6000 intact ticks, then 3000 with sides[1] replaced, then 4000 after it is
        // restored; only the 6000 + 4000 = 10000 intact ticks count toward hatching.
        tick(egg, 6000);
        set(level, sides[1], Blocks.f_50016_);
        tick(egg, 3000);
        set(level, sides[1], ModBlocks.LAUS_LOG.get());
        tick(egg, 4000);
        // 10000 ticks counted: not yet hatched, progress kept across the break
        assertFalse(egg.m_213877_());
        assertTrue(all(level, BekorEntity.class).isEmpty());

        // The 10001st intact tick hatches the egg, so the count must pass 10000, not just reach
        // it.
        egg.m_8119_();
        assertTrue(egg.m_213877_());
        List<BekorEntity> hatched = all(level, BekorEntity.class);
        assertEquals(1, hatched.size());
        BekorEntity baby = hatched.get(0);
        assertTrue(baby.m_6162_());
        // The baby appears exactly at the egg's spawn point (0.5, 1, 0.5).
        assertEquals(0.5, baby.m_20185_(), 1e-9);
        assertEquals(1.0, baby.m_20186_(), 1e-9);
        assertEquals(30.0F, baby.m_146908_());
        // After the hatch, the base, the egg's cell and every side must test true for m_60795_, so
        // the whole nest is used up along with the egg.
        assertTrue(level.m_8055_(O).m_60795_());
        assertTrue(level.m_8055_(O.m_7494_()).m_60795_());
        for (BlockPos p : sides) assertTrue(level.m_8055_(p).m_60795_());
    }

    @Test
    void dnightAndDerrmuesEggsHatchTheirOwnKindOnTheirOwnNest() {
        // Each egg gets its own level, so the two nests, both rooted at O, never overlap.
        ServerLevel level = new ServerLevel();
        // DNight's nest uses one block on all four sides, passed as both side1 and side2.
        nest(level, Blocks.f_50298_, Blocks.f_50471_, Blocks.f_50471_);
        DNightEggEntity dnightEgg = spawn(ModEntityTypes.DNIGHT_EGG, level, 0.5, 1, 0.5);
        // 10001 ticks in one go is the first count at which a hatch is expected.
        tick(dnightEgg, 10001);
        assertTrue(dnightEgg.m_213877_());
        // get(0) throws if no DNight hatched, so this line also checks that one appeared.
        assertTrue(all(level, DNightEntity.class).get(0).m_6162_());

        ServerLevel level2 = new ServerLevel();
        nest(level2, Blocks.f_50440_, Blocks.f_50120_, Blocks.f_50111_);
        DerrmuesEggEntity derrmuesEgg = spawn(ModEntityTypes.DERRMUES_EGG, level2, 0.5, 1, 0.5);
        // 10000 ticks leave the Derrmues egg unhatched, the same threshold as the Bekor egg, and
        // the single tick after that hatches it.
        tick(derrmuesEgg, 10000);
        assertFalse(derrmuesEgg.m_213877_());
        derrmuesEgg.m_8119_();
        assertTrue(all(level2, DerrmuesEntity.class).get(0).m_6162_());
        assertTrue(level2.m_8055_(O).m_60795_());
    }

    // 17
    @Test
    void tamingItemTamesUntilItTakesUsesItemsAndTheMobSits() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        KashisosEntity kashisos = spawn(ModEntityTypes.KASHISOS, level, 0, 0, 0);
        // The 64 items bound the loop: each try is expected to use exactly one, so taming has to
        // succeed before the stack runs out.
        ItemStack food = new ItemStack(ModItems.MEAT_PACKAGE.get(), 64);
        player.m_21008_(MAIN, food);
        int tries = 0;
        // Every try, failed or not, must report SUCCESS; the loop stops after the first try that
        // leaves m_21824_ true.
        while (!kashisos.m_21824_() && tries < 64) {
            assertEquals(InteractionResult.SUCCESS, kashisos.m_6071_(player, MAIN));
            tries++;
        }
        assertTrue(kashisos.m_21824_());
        assertTrue(kashisos.m_21830_(player));
        assertTrue(kashisos.m_21827_());
        // One item goes per try, so taming on the 4th try leaves 60.
        assertEquals(64 - tries, food.m_41613_());
        final int n = tries;
        // There must be exactly one event 7, on the taming try, and one event 6 for each earlier
        // try; with n of 4 that is one and three.
        assertEquals(1, level.getEntityEvents().stream().filter(e -> e.entity() == kashisos && e.id() == 7).count());
        assertEquals(n - 1, level.getEntityEvents().stream().filter(e -> e.entity() == kashisos && e.id() == 6).count());
        // Taming sets m_21827_ at once, but m_21825_ only follows after a tick.
        kashisos.m_8119_();
        assertTrue(kashisos.m_21825_());

        // Bekor takes ghoga meat only as a baby; creative keeps the stack
        BekorEntity adult = spawn(ModEntityTypes.BEKOR, level, 5, 0, 0);
        ItemStack meat = new ItemStack(ModItems.RAW_GHOGA_MEAT.get(), 3);
        player.m_21008_(MAIN, meat);
        // An adult Bekor refuses the meat with PASS, and the stack keeps all 3.
        assertEquals(InteractionResult.PASS, adult.m_6071_(player, MAIN));
        assertFalse(adult.m_21824_());
        assertEquals(3, meat.m_41613_());

        // Sets the creative flag on the player's m_150110_ state, so the taming tries below leave
        // the stack at 3.
        player.m_150110_().f_35937_ = true;
        BekorEntity baby = spawn(ModEntityTypes.BEKOR, level, 9, 0, 0);
        baby.m_6863_(true);
        // Up to 300 tries are allowed; if none of them tames the baby, the ownership check below
        // fails.
        for (int i = 0; i < 300 && !baby.m_21824_(); i++) baby.m_6071_(player, MAIN);
        assertTrue(baby.m_21830_(player));
        assertTrue(baby.m_21827_());
        assertEquals(3, meat.m_41613_());
    }

    // 18
    @Test
    void ownerCommanderAndSitItemToggleSittingButNotForOthers() {
        ServerLevel level = new ServerLevel();
        // The stranger holds the same item as the owner, so ownership is the only difference
        // between their two tries.
        ServerPlayer owner = new ServerPlayer(level), stranger = new ServerPlayer(level);
        KashisosEntity kashisos = spawn(ModEntityTypes.KASHISOS, level, 0, 0, 0);
        kashisos.m_21828_(owner);
        ItemStack commander = new ItemStack(ModItems.NOMSTER_COMMANDER.get());
        owner.m_21008_(MAIN, commander);
        stranger.m_21008_(MAIN, new ItemStack(ModItems.NOMSTER_COMMANDER.get()));

        assertEquals(InteractionResult.PASS, kashisos.m_6071_(stranger, MAIN));
        assertFalse(kashisos.m_21827_());

        // The owner's try returns SUCCESS and sets m_21827_, and the commander stack stays at 1,
        // so the commander is not used up.
        assertEquals(InteractionResult.SUCCESS, kashisos.m_6071_(owner, MAIN));
        assertTrue(kashisos.m_21827_());
        assertEquals(1, commander.m_41613_());
        // m_21825_ follows m_21827_ only after a tick, both here and below.
        kashisos.m_8119_();
        assertTrue(kashisos.m_21825_());

        // a fish also toggles, and a creative owner keeps it
        ItemStack cod = new ItemStack(Items.f_42526_, 2);
        stranger.m_21008_(MAIN, cod);
        // The same cod stack passes from the stranger to the owner; the stranger's PASS leaves it
        // at 2.
        assertEquals(InteractionResult.PASS, kashisos.m_6071_(stranger, MAIN));
        assertEquals(2, cod.m_41613_());
        owner.m_150110_().f_35937_ = true;
        owner.m_21008_(MAIN, cod);
        // The owner's try flips m_21827_ back to false and undoes the commander's toggle.
        assertEquals(InteractionResult.SUCCESS, kashisos.m_6071_(owner, MAIN));
        assertFalse(kashisos.m_21827_());
        assertEquals(2, cod.m_41613_());
        kashisos.m_8119_();
        assertFalse(kashisos.m_21825_());
    }

    // 19
    @Test
    void ownerMountsWithEmptyHandAndRiderSteersAndJumps() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = new ServerPlayer(level);
        BekorEntity sitting = spawn(ModEntityTypes.BEKOR, level, 5, 0, 0);
        sitting.m_21828_(owner);
        // This Bekor is made to sit and is ticked so that m_21825_ takes effect before the owner
        // tries to mount.
        sitting.m_21839_(true);
        sitting.m_8119_();
        // The owner's main hand has never been filled, so this is an empty-hand try; a sitting
        // mount refuses with PASS and m_20202_ stays null.
        assertEquals(InteractionResult.PASS, sitting.m_6071_(owner, MAIN));
        assertNull(owner.m_20202_());

        BekorEntity bekor = spawn(ModEntityTypes.BEKOR, level, 0, 0, 0);
        bekor.m_146922_(45.0F);
        bekor.m_21828_(owner);
        // A standing owned Bekor returns CONSUME, takes the owner as its controlling passenger and
        // turns the owner to its own yaw of 45.
        assertEquals(InteractionResult.CONSUME, bekor.m_6071_(owner, MAIN));
        assertSame(bekor, owner.m_20202_());
        assertSame(owner, bekor.m_6688_());
        assertEquals(45.0F, owner.m_146908_());

        // the rider's side moves the mount
        ClientLevel client = new ClientLevel();
        // Steering is checked on a ClientLevel mount with a plain Player as the rider.
        BekorEntity mount = spawn(ModEntityTypes.BEKOR, client, 0, 0, 0);
        Player rider = new Player(client);
        assertTrue(rider.m_20329_(mount));
        rider.m_146922_(90.0F);
        mount.f_19861_ = true;
        mount.m_7888_(45);
        mount.m_7023_(Vec3.f_82478_);
        // jump strength 0.5 times the charge 0.6
        assertEquals(0.3, mount.m_20186_(), 1e-6);
        // The rider's f_20902_ is still 0 at this point, so the jump alone leaves x at 0.
        assertEquals(0.0, mount.m_20185_(), 1e-9);

        rider.f_20902_ = 1.0F;
        mount.m_7023_(Vec3.f_82478_);
        // The mount takes on the rider's yaw of 90.
        assertEquals(90.0F, mount.m_146908_());
        // air speed: movement speed 0.4 times 0.1, toward the rider's facing (-x at yaw 90)
        assertEquals(-0.04, mount.m_20185_(), 1e-6);
        assertEquals(0.0, mount.m_20189_(), 1e-6);

        // every mount walks on the ground at its movement speed before any jump, then a charge lifts it
        EntityType<?>[] mounts = {ModEntityTypes.BEKOR.get(), ModEntityTypes.FERRKER.get(), ModEntityTypes.KASHISOS.get(),
                ModEntityTypes.LOQAYD.get(), ModEntityTypes.OSIPITI.get()};
        // Each mount type gets a fresh walker and rider on the client level, and type.toString()
        // names the type that fails.
        for (EntityType<?> type : mounts) {
            LivingEntity walker = (LivingEntity) type.m_20615_(client);
            client.m_7967_(walker);
            Player walkerRider = new Player(client);
            assertTrue(walkerRider.m_20329_(walker), type.toString());
            walkerRider.m_146922_(90.0F);
            walkerRider.f_20902_ = 1.0F;
            walker.f_19861_ = true;
            walker.m_7023_(Vec3.f_82478_);
            // On the ground and before any jump, x moves by the whole movement-speed attribute
            // toward -x, so a speed of 0.3 gives -0.3.
            assertEquals(-walker.m_21133_(Attributes.f_22279_), walker.m_20185_(), 1e-6, type.toString());
            // f_19861_ is set again because the step before may have changed it; the cast that
            // follows requires every listed type to be PlayerRideableJumping.
            walker.f_19861_ = true;
            ((PlayerRideableJumping) walker).m_7888_(45);
            walker.m_7023_(Vec3.f_82478_);
            assertTrue(walker.m_20186_() > 0.0D, type.toString());
        }
    }

    // 20
    @Test
    void meleeHitsPoisonByDifficultyButNotOnEasyOrAMiss() {
        ServerLevel level = new ServerLevel();
        BekorEntity bekor = spawn(ModEntityTypes.BEKOR, level, 0, 0, 0);
        // The arrays run in parallel: NORMAL pairs with 140 ticks, HARD with 300 and EASY with 0,
        // where 0 means no poison at all.
        Difficulty[] difficulties = {Difficulty.NORMAL, Difficulty.HARD, Difficulty.EASY};
        int[] durations = {140, 300, 0};
        for (int i = 0; i < 3; i++) {
            level.setDifficulty(difficulties[i]);
            // A fresh target each round keeps earlier poison from carrying over.
            ServerPlayer target = new ServerPlayer(level);
            assertTrue(bekor.m_7327_(target));
            // Each hit takes exactly 8 health, whatever the difficulty.
            assertEquals(target.m_21233_() - 8.0F, target.m_21223_());
            MobEffectInstance poison = target.m_21124_(MobEffects.f_19614_);
            if (durations[i] == 0) {
                assertNull(poison);
            } else {
                assertEquals(durations[i], poison.m_19557_());
                // Whenever poison is given, its amplifier is 3.
                assertEquals(3, poison.m_19564_());
            }
        }
        // EASY was the last difficulty in the loop, so HARD is set again for the dead-target
        // check.
        level.setDifficulty(Difficulty.HARD);
        ServerPlayer dead = new ServerPlayer(level);
        dead.m_21153_(0.0F);
        // A target already at 0 health makes the hit return false and receives no poison.
        assertFalse(bekor.m_7327_(dead));
        assertNull(dead.m_21124_(MobEffects.f_19614_));

        KashisosEntity kashisos = spawn(ModEntityTypes.KASHISOS, level, 0, 0, 0);
        ServerPlayer target = new ServerPlayer(level);
        // On HARD, Kashisos also poisons for 300 ticks, but at amplifier 0.
        assertTrue(kashisos.m_7327_(target));
        assertEquals(300, target.m_21124_(MobEffects.f_19614_).m_19557_());
        assertEquals(0, target.m_21124_(MobEffects.f_19614_).m_19564_());
    }

    @Test
    void hurtOrHuntingBekorBreaksBlocksAroundItButNotTheFloor() {
        ServerLevel level = new ServerLevel();
        BekorEntity bekor = spawn(ModEntityTypes.BEKOR, level, 0.5, 1, 0.5);
        // Measured from the Bekor's block (0, 1, 0): floor is right below it; edge is 4 out on x
        // and z and 6 up; outside is 5 out on x; fire is 1 out on x and z; wall is 2 out on x.
        BlockPos floor = new BlockPos(0, 0, 0), edge = new BlockPos(4, 7, -4), outside = new BlockPos(5, 1, 0),
                fire = new BlockPos(1, 1, 1), wall = new BlockPos(2, 1, 0);
        for (BlockPos p : new BlockPos[] {floor, edge, outside}) set(level, p, Blocks.f_50069_);
        set(level, fire, Blocks.f_50083_);

        // fall and generic damage are ignored and break nothing
        assertFalse(bekor.m_6469_(DamageSource.f_19315_, 5.0F));
        assertFalse(bekor.m_6469_(DamageSource.f_19318_, 5.0F));
        // Health starts at 350, and the two ignored sources leave it there.
        assertEquals(350.0F, bekor.m_21223_());
        assertFalse(level.m_8055_(edge).m_60795_());

        // A 5-point hit from DamageSource.f_19319_ is taken, which leaves 345 health and breaks
        // edge.
        assertTrue(bekor.m_6469_(DamageSource.f_19319_, 5.0F));
        assertEquals(345.0F, bekor.m_21223_());
        // edge breaks but outside survives, which puts the sideways reach between 4 and 5 blocks;
        // the floor and the block at fire are spared.
        assertTrue(level.m_8055_(edge).m_60795_());
        assertTrue(level.m_8055_(floor).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(outside).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(fire).m_60713_(Blocks.f_50083_));

        // without a target the ticks break nothing; with one the next tick does
        set(level, wall, Blocks.f_50069_);
        // wall is placed only after the hurt check, so these 40 untargeted ticks show that the
        // earlier damage does not keep the Bekor breaking blocks.
        tick(bekor, 40);
        assertFalse(level.m_8055_(wall).m_60795_());
        // Once the Bekor has a target, the very next tick breaks wall and still spares the floor.
        bekor.m_6710_(new ServerPlayer(level));
        bekor.m_8119_();
        assertTrue(level.m_8055_(wall).m_60795_());
        assertTrue(level.m_8055_(floor).m_60713_(Blocks.f_50069_));
    }

    @Test
    void bekorAndRoharkShootAtTheirTarget() {
        ServerLevel level = new ServerLevel();
        ServerPlayer target = new ServerPlayer(level);
        // The target is 20 blocks out on x, so every shot should point along x only.
        target.m_6034_(20, 0, 0);
        BekorEntity bekor = spawn(ModEntityTypes.BEKOR, level, 0, 0, 0);
        bekor.m_6710_(target);
        // One direct call to m_8032_ fires four shots.
        bekor.m_8032_();
        List<BekorProjectile> shots = all(level, BekorProjectile.class);
        assertEquals(4, shots.size());
        for (BekorProjectile shot : shots) {
            assertSame(bekor, shot.m_19749_());
            // beyond 10 blocks: at speed 1.6 toward the target, lifted 0.2
            Vec3 v = shot.m_20184_();
            assertEquals(1.6, v.m_82553_(), 1e-6);
            // Rise over run: the vertical part divided by the horizontal part must equal the
            // target's m_20227_(0.33) height plus 0.2, all over 20.
            assertEquals((target.m_20227_(0.33D) + 0.2F) / 20, v.f_82480_ / v.f_82479_, 1e-9);
            // The target sits on the x axis, so z velocity must be exactly 0.
            assertEquals(0.0, v.f_82481_);
        }
        // a tamed Bekor does not fire
        BekorEntity tame = spawn(ModEntityTypes.BEKOR, level, 0, 0, 0);
        tame.m_21828_(target);
        tame.m_6710_(target);
        tame.m_8032_();
        // The count stays at 4: the untamed Bekor's shots remain and the tame one adds none.
        assertEquals(4, all(level, BekorProjectile.class).size());

        RoharkEntity rohark = spawn(ModEntityTypes.ROHARK, level, 0, 0, 0);
        rohark.m_8032_();
        assertTrue(all(level, RoharkQuillProjectile.class).isEmpty());
        // At (3, 0, 4) the target is a horizontal distance of 5 away, in the 3 : 4 ratio checked
        // below.
        target.m_6034_(3, 0, 4);
        rohark.m_6710_(target);
        rohark.m_8032_();
        List<RoharkQuillProjectile> quills = all(level, RoharkQuillProjectile.class);
        assertEquals(1, quills.size());
        assertSame(rohark, quills.get(0).m_19749_());
        Vec3 v = quills.get(0).m_20184_();
        assertEquals(1.6, v.m_82553_(), 1e-6);
        // vx/3 equals vz/4, so the quill heads along the 3-4 line toward the target.
        assertEquals(v.f_82479_ / 3, v.f_82481_ / 4, 1e-9);
        // vy equals the step per block of horizontal travel times the target's m_20227_(0.33), so
        // unlike the Bekor shot no extra lift is added.
        assertEquals(v.f_82479_ / 3 * target.m_20227_(0.33D), v.f_82480_, 1e-9);
    }

    // 21
    @Test
    void eachMobsFoodBreedsItsOwnKind() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // types and foods run in parallel: index i pairs a mob type with the food that must breed
        // it, so both arrays hold 10 entries.
        EntityType<?>[] types = {ModEntityTypes.BEKOR.get(), ModEntityTypes.EMABRI.get(), ModEntityTypes.FERRKER.get(),
                ModEntityTypes.KASHISOS.get(), ModEntityTypes.LOQAYD.get(), ModEntityTypes.OSIPITI.get(),
                ModEntityTypes.PIARA.get(), ModEntityTypes.ROHARK.get(), ModEntityTypes.SWERDARM.get(),
                ModEntityTypes.WAPAULENDO.get()};
        Item[] foods = {ModItems.RAW_OSIPITI_MEAT.get(), Items.f_42400_, Items.f_41982_, Items.f_42732_, Items.f_42658_,
                Items.f_42677_, ModItems.DHIRTA_SEED.get(), ModItems.DHIRTA_SEED.get(), ModItems.RAW_NYANGA_MEAT.get(),
                Items.f_42485_};
        for (int i = 0; i < types.length; i++) {
            // These mobs are created but not added to the level; only their interaction results
            // are checked.
            Animal mob = (Animal) types[i].m_20615_(level);
            ItemStack food = new ItemStack(foods[i], 2);
            player.m_21008_(MAIN, food);
            assertEquals(InteractionResult.SUCCESS, mob.m_6071_(player, MAIN), types[i].toString());
            assertTrue(mob.m_27593_(), types[i].toString());
            // Feeding uses one of the 2 items.
            assertEquals(1, food.m_41613_());
            // m_142606_, with the mob as its own partner, must give offspring of the same class.
            assertSame(mob.getClass(), mob.m_142606_(level, mob).getClass(), types[i].toString());
            // edible food heals a hurt tamed mob instead of breeding it
            FoodProperties meal = foods[i].m_41473_();
            // Only foods that have m_41473_ properties run the healing check, and the cast then
            // requires each such type to be a TamableAnimal.
            if (meal != null) {
                TamableAnimal pet = (TamableAnimal) types[i].m_20615_(level);
                pet.m_21828_(player);
                pet.m_21153_(1.0F);
                // The remaining single item of the same stack is fed to the tamed pet at 1 health.
                assertEquals(InteractionResult.SUCCESS, pet.m_6071_(player, MAIN), types[i].toString());
                // Health becomes 1 plus the food's m_38744_ value, capped at m_21233_; a value of
                // 4 with a cap of 20 gives 5.
                assertEquals(Math.min(1.0F + meal.m_38744_(), pet.m_21233_()), pet.m_21223_(), types[i].toString());
                assertFalse(pet.m_27593_(), types[i].toString());
                assertTrue(food.m_41619_());
            }
        }

        // two Piaras in love make one baby Piara
        PiaraEntity a = spawn(ModEntityTypes.PIARA, level, 0, 0, 0), b = spawn(ModEntityTypes.PIARA, level, 1, 0, 0);
        // The two seeds give one to each Piara.
        player.m_21008_(MAIN, new ItemStack(ModItems.DHIRTA_SEED.get(), 2));
        a.m_6071_(player, MAIN);
        b.m_6071_(player, MAIN);
        // Both Piaras are ticked in step for 61 ticks, since nothing else ticks them.
        for (int i = 0; i < 61; i++) {
            a.m_8119_();
            b.m_8119_();
        }
        List<PiaraEntity> piaras = all(level, PiaraEntity.class);
        // Three Piaras means the two parents plus exactly one baby.
        assertEquals(3, piaras.size());
        assertEquals(1, piaras.stream().filter(PiaraEntity::m_6162_).count());
    }

    @Test
    void osipitiRegeneratesBelow12HealthAndBekorExperience() {
        ServerLevel level = new ServerLevel();
        OsipitiEntity osipiti = spawn(ModEntityTypes.OSIPITI, level, 0, 0, 0);
        // At exactly 12 health a tick gives no regeneration, so the trigger is strictly below 12.
        osipiti.m_21153_(12.0F);
        osipiti.m_8119_();
        assertNull(osipiti.m_21124_(MobEffects.f_19605_));
        // regeneration I heals 1 on its first tick and then every 50 ticks
        osipiti.m_21153_(5.0F);
        tick(osipiti, 10);
        MobEffectInstance regen = osipiti.m_21124_(MobEffects.f_19605_);
        assertEquals(0, regen.m_19564_());
        assertEquals(590, regen.m_19557_());
        assertEquals(6.0F, osipiti.m_21223_());

        BekorEntity bekor = spawn(ModEntityTypes.BEKOR, level, 0, 0, 0);
        // min starts above and max starts below any expected value, so the first draw sets both.
        int min = 100, max = 0;
        for (int i = 0; i < 200; i++) {
            int xp = bekor.m_213860_();
            min = Math.min(min, xp);
            max = Math.max(max, xp);
        }
        // Over 200 calls the draws must reach both 55 and 59 and never leave that range.
        assertEquals(55, min);
        assertEquals(59, max);
    }
}
