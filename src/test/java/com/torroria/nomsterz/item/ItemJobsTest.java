/*
 * Tests the mod's items with players in fresh ServerLevels: eggs and summoning keys used on a
 * block at POS, tooltip lines with and without SHIFT, rings and the shield acting through player
 * ticks, warped-sword hits, sword mining speeds and levelling the nomster sword with essence.
 * holder puts a player at a fixed spot and facing with a stack in the main hand. use clicks the
 * top face of POS with whatever that hand holds, so a spawned entity can be checked against either
 * POS or the player's pose. Each case builds its own level, so block and entity checks never see
 * another case's state; the one exception is the shared shift flag, which the tooltip test resets.
 */
package com.torroria.nomsterz.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.torroria.nomsterz.block.ModBlocks;
import com.torroria.nomsterz.enchantment.ModEnchantments;
import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemJobsTest {
    /**
     * POS is the clicked block in every use, away from the holder's position.
     */
    private static final BlockPos POS = new BlockPos(4, 64, -7);

    @BeforeAll
    static void boot() {
        ModLauncher.launch(Dist.CLIENT);
    }

    /** A server player at (10.5, 70, -3.5) facing yaw 30, pitch -15, holding the stack. */
    private static Player holder(Level level, ItemStack stack) {
        // The fixed pose lets tests tell entities placed at the player (10.5, 70, -3.5) apart from
        // those placed at POS.
        Player p = new Player(level);
        p.m_7678_(10.5, 70, -3.5, 30F, -15F);
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        return p;
    }

    private static void use(Player p) {
        // The hit targets POS on its UP face with hit vector Vec3.f_82478_; the eggs' expected
        // positions come from POS, not from that vector.
        UseOnContext ctx = new UseOnContext(p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false));
        // Calls m_6225_ on the item in the main hand at call time, so once the stack is replaced,
        // the new item is the one used.
        p.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(ctx);
    }

    private static List<Entity> ofType(Level level, EntityType<?> type) {
        // Matches the type exactly with ==, so egg entities and hatched mobs are counted
        // separately.
        return level.getEntities().stream().filter(e -> e.m_6095_() == type).toList();
    }

    @Test
    void eggsHatchOnlyOnTheirBaseBlock() {
        // Each row is {egg item, base block, egg entity type}.
        Object[][] cases = {
                {ModItems.BEKOR_EGG.get(), Blocks.f_220864_, ModEntityTypes.BEKOR_EGG.get()},
                {ModItems.DNIGHT_EGG.get(), Blocks.f_50298_, ModEntityTypes.DNIGHT_EGG.get()},
                {ModItems.DERRMUES_EGG.get(), Blocks.f_50440_, ModEntityTypes.DERRMUES_EGG.get()}};
        for (Object[] c : cases) {
            Item egg = (Item) c[0];
            EntityType<?> type = (EntityType<?>) c[2];

            ServerLevel level = new ServerLevel();
            // Only the base block is placed, with no nest sides, and the egg still appears.
            level.m_46597_(POS, ((Block) c[1]).m_49966_());
            Player p = holder(level, new ItemStack(egg, 3));
            use(p);
            List<Entity> eggs = ofType(level, type);
            assertEquals(1, eggs.size(), egg.toString());
            Entity e = eggs.get(0);
            // The egg lands at POS's x and z, one block above POS's y: (4, 65, -7), on the block's
            // corner rather than its centre.
            assertEquals(4.0, e.m_20185_());
            assertEquals(65.0, e.m_20186_());
            assertEquals(-7.0, e.m_20189_());
            // Yaw 30 and pitch -15 are copied from the holder.
            assertEquals(30F, e.m_146908_());
            assertEquals(-15F, e.m_146909_());
            // One egg is used from the 3.
            assertEquals(2, p.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

            // Another block (stone, or the grass/mud of another egg): nothing.
            for (Block other : new Block[] {Blocks.f_50069_, c[1] == Blocks.f_50440_ ? Blocks.f_220864_ : Blocks.f_50440_}) {
                // Each other block gets its own level; the list is f_50069_ and another egg's
                // base, which is f_220864_ when this egg's base is f_50440_ and f_50440_
                // otherwise.
                ServerLevel l2 = new ServerLevel();
                l2.m_46597_(POS, other.m_49966_());
                Player p2 = holder(l2, new ItemStack(egg, 3));
                use(p2);
                assertTrue(ofType(l2, type).isEmpty());
                // A failed use leaves all 3 eggs.
                assertEquals(3, p2.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            }
        }
    }

    @Test
    void keysSummonFromAnAltarOnTheirBlock() {
        // Each row is {key item, block under the altar, summoned mob type}.
        Object[][] cases = {
                {ModItems.BEKOR_SUMMONING_KEY.get(), Blocks.f_220864_, ModEntityTypes.BEKOR.get()},
                {ModItems.DNIGHT_SUMMONING_KEY.get(), Blocks.f_50537_, ModEntityTypes.DNIGHT.get()},
                {ModItems.DERRMUES_SUMMONING_KEY.get(), Blocks.f_50440_, ModEntityTypes.DERRMUES.get()}};
        Block altar = ModBlocks.SUMMONING_ALTAR.get();
        for (Object[] c : cases) {
            Item key = (Item) c[0];
            Block base = (Block) c[1];
            EntityType<?> type = (EntityType<?>) c[2];

            ServerLevel level = new ServerLevel();
            level.m_46597_(POS, altar.m_49966_());
            // The base goes one block below the altar at POS.
            level.m_46597_(POS.m_7495_(), base.m_49966_());
            Player p = holder(level, new ItemStack(key));
            use(p);
            assertTrue(level.m_8055_(POS).m_60795_(), key + ": altar removed");
            assertSame(base, level.m_8055_(POS.m_7495_()).m_60734_());
            List<Entity> mobs = ofType(level, type);
            assertEquals(1, mobs.size());
            Entity e = mobs.get(0);
            // The mob appears at the holder's position and facing, not at the altar.
            assertEquals(10.5, e.m_20185_());
            assertEquals(70.0, e.m_20186_());
            assertEquals(-3.5, e.m_20189_());
            assertEquals(30F, e.m_146908_());
            assertEquals(-15F, e.m_146909_());
            // The key is kept: its single item is still there.
            assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            // A second use: the altar is gone, so nothing more.
            use(p);
            assertEquals(1, ofType(level, type).size());

            // Wrong block under the altar: nothing.
            ServerLevel wrong = new ServerLevel();
            wrong.m_46597_(POS, altar.m_49966_());
            // The wrong base is f_50069_ when the right one is f_50440_, and f_50440_ otherwise;
            // the altar stays and nothing spawns.
            wrong.m_46597_(POS.m_7495_(), (base == Blocks.f_50440_ ? Blocks.f_50069_ : Blocks.f_50440_).m_49966_());
            use(holder(wrong, new ItemStack(key)));
            assertSame(altar, wrong.m_8055_(POS).m_60734_());
            assertTrue(ofType(wrong, type).isEmpty());

            // Right base block but no altar on it (the base block itself clicked): nothing.
            ServerLevel bare = new ServerLevel();
            // Here POS holds the base block itself, so the clicked block is not an altar.
            bare.m_46597_(POS, base.m_49966_());
            bare.m_46597_(POS.m_7495_(), base.m_49966_());
            use(holder(bare, new ItemStack(key)));
            assertSame(base, bare.m_8055_(POS).m_60734_());
            assertTrue(ofType(bare, type).isEmpty());
        }
    }

    private static MutableComponent firstLine(Item item) {
        // Each call uses a new stack and level; exactly one line is expected, read back as a
        // MutableComponent so its formats can be checked.
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), new ServerLevel(), lines, TooltipFlag.Default.NORMAL);
        assertEquals(1, lines.size(), item.toString());
        return (MutableComponent) lines.get(0);
    }

    @Test
    void tooltipsShowTheShiftLineOrTheHint() {
        // Each row is {item, SHIFT text, its single format}.
        Object[][] cases = {
                {ModItems.COOKED_SWERDARM_MEAT.get(), "Looks delicious", ChatFormatting.AQUA},
                {ModItems.RAW_NYANGA_MEAT.get(), "You shouldn't eat this", ChatFormatting.DARK_AQUA},
                {ModItems.RAW_GHOGA_MEAT.get(), "You mustn't eat this", ChatFormatting.RED},
                {ModItems.RING_OF_ENLIGHTENMENT.get(), "This ring gives night vision", ChatFormatting.AQUA},
                {ModItems.RING_OF_RESISTANCE.get(), "This ring gives resistance I", ChatFormatting.AQUA},
                {ModItems.RING_OF_STRENGTH.get(), "This ring gives strength I", ChatFormatting.AQUA}};
        try {
            for (Object[] c : cases) {
                Item item = (Item) c[0];
                // The shift flag is static, so it is set before each read and cleared after.
                Screen.setShiftDown(true);
                MutableComponent shift = firstLine(item);
                assertEquals(c[1], shift.getString());
                assertEquals(List.of(c[2]), shift.getFormats());
                Screen.setShiftDown(false);
                MutableComponent hint = firstLine(item);
                assertEquals("Press SHIFT for more info", hint.getString());
                assertEquals(List.of(ChatFormatting.YELLOW), hint.getFormats());
            }
        } finally {
            // Clearing it in finally keeps a failed case from leaving SHIFT down for other tests.
            Screen.setShiftDown(false);
        }
    }

    @Test
    void ringsGiveTheirEffectEachInventoryTickAboveHalfAHeart() {
        // Each row is {ring, effect, expected duration}.
        Object[][] cases = {
                {ModItems.RING_OF_ENLIGHTENMENT.get(), MobEffects.f_19611_, 600},
                {ModItems.RING_OF_RESISTANCE.get(), MobEffects.f_19606_, 20},
                {ModItems.RING_OF_STRENGTH.get(), MobEffects.f_19600_, 20}};
        for (Object[] c : cases) {
            Item ring = (Item) c[0];
            MobEffect effect = (MobEffect) c[1];

            Player p = new Player(new ServerLevel());
            // The ring sits in inventory slot 20, not in a hand, so only the inventory tick can
            // apply it.
            p.m_150109_().m_6836_(20, new ItemStack(ring));
            // 0.51 is just above half a heart.
            p.m_21153_(0.51F);
            // 30 ticks would give the effect time to count down if it were not renewed.
            for (int t = 0; t < 30; t++) p.m_8119_();
            MobEffectInstance got = p.m_21124_(effect);
            assertNotNull(got, ring.toString());
            // Renewed every tick, so still at its full length.
            assertEquals((int) c[2], got.m_19557_());
            // The effect has amplifier 0, m_19571_ true and m_19572_ false.
            assertEquals(0, got.m_19564_());
            assertTrue(got.m_19571_());
            assertFalse(got.m_19572_());

            // At exactly 0.5 health: nothing.
            Player weak = new Player(new ServerLevel());
            weak.m_150109_().m_6836_(20, new ItemStack(ring));
            // At exactly 0.5 health one tick gives nothing, so the check is strictly greater than
            // 0.5.
            weak.m_21153_(0.5F);
            weak.m_8119_();
            assertFalse(weak.m_21023_(effect));
        }
    }

    @Test
    void raisedShieldHealsAboutOneTickInTwenty() {
        ItemStack shield = new ItemStack(ModItems.SHIELD_OF_REGENERATION.get());
        Player p = holder(new ServerLevel(), shield);
        // Health starts at 10 so that any heal shows up as a change.
        p.m_21153_(10F);
        // Not raised: no healing.
        for (int t = 0; t < 300; t++) p.m_8119_();
        assertEquals(10F, p.m_21223_());

        // m_6672_ raises the shield held in the main hand.
        p.m_6672_(InteractionHand.MAIN_HAND);
        int heals = 0;
        for (int t = 0; t < 2000; t++) {
            p.m_8119_();
            float h = p.m_21223_();
            // Each heal must be exactly 1, and health is put back to 10 so every tick has the same
            // starting point.
            if (h != 10F) {
                assertEquals(11F, h);
                heals++;
                p.m_21153_(10F);
            }
        }
        // One heal per 20 ticks over 2000 ticks averages 100; the 50 to 170 window leaves room for
        // chance.
        assertTrue(heals > 50 && heals < 170, "heals: " + heals);
    }

    @Test
    void warpedSwordHitsSlowAndWear() {
        ServerLevel level = new ServerLevel();
        Player attacker = holder(level, new ItemStack(ModItems.WARPED_SWORD.get()));
        ItemStack sword = attacker.m_21120_(InteractionHand.MAIN_HAND);
        Item item = sword.m_41720_();

        Player target = new Player(level);
        // The hit returns true and costs the sword 1 point of durability.
        assertTrue(item.m_7579_(sword, target, attacker));
        assertEquals(1, sword.m_41773_());
        MobEffectInstance slow = target.m_21124_(MobEffects.f_19597_);
        // The slowness lasts 600 ticks at amplifier 0.
        assertEquals(600, slow.m_19557_());
        assertEquals(0, slow.m_19564_());

        // A dead target: still worn and true, but no slowness.
        Player dead = new Player(level);
        dead.m_21153_(0F);
        // A dead target still returns true and brings the damage to 2, but gets no effect.
        assertTrue(item.m_7579_(sword, dead, attacker));
        assertEquals(2, sword.m_41773_());
        assertFalse(dead.m_21023_(MobEffects.f_19597_));

        // The last point of durability breaks it in the main hand (event 47).
        sword.m_41721_(sword.m_41776_() - 1);
        item.m_7579_(sword, target, attacker);
        assertTrue(sword.m_41619_());
        // The break is signalled on the attacker as entity event 47, for the main hand.
        assertTrue(level.getEntityEvents().contains(new Level.EntityEvent(attacker, (byte) 47)));
    }

    @Test
    void swordsMiningSpeeds() {
        for (Item sword : new Item[] {ModItems.WARPED_SWORD.get(), ModItems.NOMSTER_SWORD.get()}) {
            ItemStack s = new ItemStack(sword);
            // Both swords give 25 on f_50033_, 1.5 on f_50111_ and f_50050_, and 1 on f_50069_ and
            // f_50440_.
            assertEquals(25F, sword.m_8102_(s, Blocks.f_50033_.m_49966_()), sword.toString());
            assertEquals(1.5F, sword.m_8102_(s, Blocks.f_50111_.m_49966_()));
            assertEquals(1.5F, sword.m_8102_(s, Blocks.f_50050_.m_49966_()));
            assertEquals(1F, sword.m_8102_(s, Blocks.f_50069_.m_49966_()));
            assertEquals(1F, sword.m_8102_(s, Blocks.f_50440_.m_49966_()));
        }
    }

    @Test
    void nomsterSwordTakesFiftyEssenceToLevelUp() {
        Enchantment sharp = ModEnchantments.NOMSTER_SWORD_SHARPNESS.get();
        Player p = holder(new ServerLevel(), new ItemStack(ModItems.NOMSTER_SWORD.get()));
        ItemStack essence = new ItemStack(ModItems.NOMSTER_ESSENCE.get(), 64);
        // The essence sits in inventory slot 5, not in a hand, while the sword stays in the main
        // hand.
        p.m_150109_().m_6836_(5, essence);
        ItemStack sword = p.m_21120_(InteractionHand.MAIN_HAND);

        use(p);
        // The first use takes 50 of the 64, leaving 14, and enchants the held sword in place to
        // level 1.
        assertEquals(14, essence.m_41613_());
        assertSame(sword, p.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(1, sword.getEnchantmentLevel(sharp));

        // Enchanted: the held sword is used up and a new one a level higher takes the free slot.
        essence.m_41764_(60);
        use(p);
        // 60 minus 50 leaves 10; the old stack is emptied and the main hand now holds the new
        // sword.
        assertEquals(10, essence.m_41613_());
        assertTrue(sword.m_41619_());
        ItemStack next = p.m_21120_(InteractionHand.MAIN_HAND);
        assertTrue(next.m_150930_(ModItems.NOMSTER_SWORD.get()));
        assertEquals(2, next.getEnchantmentLevel(sharp));
        // The replacement carries only this enchantment, as a single entry.
        assertEquals(1, next.getEnchantmentEntries().size());
        essence.m_41764_(50); // exactly 50 is enough
        use(p);
        // Using exactly 50 empties the essence stack and raises the sword to level 3.
        assertTrue(essence.m_41619_());
        assertEquals(3, p.m_21120_(InteractionHand.MAIN_HAND).getEnchantmentLevel(sharp));
    }

    @Test
    void nomsterSwordNeedsFiftyEssence() {
        Enchantment sharp = ModEnchantments.NOMSTER_SWORD_SHARPNESS.get();
        ItemStack sword = new ItemStack(ModItems.NOMSTER_SWORD.get());
        Player p = holder(new ServerLevel(), sword);
        use(p); // no essence at all
        ItemStack essence = new ItemStack(ModItems.NOMSTER_ESSENCE.get(), 49);
        p.m_150109_().m_6836_(5, essence);
        // 49 is one short, so nothing is taken; the earlier use with no essence at all also
        // changed nothing.
        use(p);
        assertEquals(49, essence.m_41613_());
        assertSame(sword, p.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(0, sword.getEnchantmentLevel(sharp));
        assertTrue(sword.getEnchantmentEntries().isEmpty());
    }

    @Test
    void enchantmentFitsOnlyTheNomsterSword() {
        Enchantment sharp = ModEnchantments.NOMSTER_SWORD_SHARPNESS.get();
        assertTrue(sharp.m_6081_(new ItemStack(ModItems.NOMSTER_SWORD.get())));
        assertFalse(sharp.m_6081_(new ItemStack(ModItems.WARPED_SWORD.get())));
        assertFalse(sharp.m_6081_(new ItemStack(ModItems.NOMSTER_ESSENCE.get())));
        // The shared ItemStack.f_41583_ is rejected too.
        assertFalse(sharp.m_6081_(ItemStack.f_41583_));
    }
}
