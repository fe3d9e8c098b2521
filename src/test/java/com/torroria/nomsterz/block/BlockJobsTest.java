/*
 * Exercises the mod's blocks and the table recipe in a launched client environment. It checks that
 * seeds plant crops that grow only to their top age, and that the summoning altar and crafting
 * table take their facing from the placing player and rotate and mirror it. It also checks that
 * the table opens its menu, crafts one sword per tick and spills its items when removed. The last
 * test loads the recipe, round-trips it through a buffer and matches it slot by slot. Most tests
 * build fresh ServerLevel or ClientLevel objects. The helpers fix the shared layout: top hits a
 * block's upper face, and grid and container put essence in every grid slot except the handle
 * slot.
 */
package com.torroria.nomsterz.block;

import static org.junit.jupiter.api.Assertions.*;

import com.torroria.nomsterz.block.custom.DhirtaCropBlock;
import com.torroria.nomsterz.block.custom.IlgrosuCropBlock;
import com.torroria.nomsterz.block.custom.NomsterCraftingTableBlock;
import com.torroria.nomsterz.block.entity.NomsterCraftingTableBlockEntity;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.recipe.NomsterCraftingTableRecipe;
import com.torroria.nomsterz.screen.NomsterCraftingTableMenu;

import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockJobsTest {
    /**
     * A base block is set here first, and crops and tables are checked at GROUND.m_7494_().
     */
    static final BlockPos GROUND = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() {
        ModLauncher.launch(Dist.CLIENT);
    }

    static BlockHitResult top(BlockPos pos) {
        // The hit point is the centre of the block's top face on face UP. For (0, 64, 0) it is
        // (0.5, 65, 0.5).
        return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
    }

    // Plants the seed in the player's hand on the ground's top face and returns the planted state.
    static BlockState plant(ServerLevel level, Item seed) {
        // The base block is set at GROUND first so the seed has a surface to be used on.
        level.m_7731_(GROUND, Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(seed, 3));
        // Planting must return CONSUME and take exactly one seed, leaving 2 of the 3.
        assertEquals(InteractionResult.CONSUME, seed.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, top(GROUND))));
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        return level.m_8055_(GROUND.m_7494_());
    }

    @Test
    void seedsPlantCropsThatGrowToTheirMaxAge() {
        // Each row holds the seed, its crop block, the crop's age property and its top age: 6 for
        // Dhirta and 7 for Ilgrosu.
        Object[][] crops = {{ModItems.DHIRTA_SEED.get(), ModBlocks.DHIRTA_CROP.get(), DhirtaCropBlock.AGE, 6},
                {ModItems.ILGROSU_SEED.get(), ModBlocks.ILGROSU_CROP.get(), IlgrosuCropBlock.AGE, 7}};
        for (Object[] c : crops) {
            Item seed = (Item) c[0];
            CropBlock crop = (CropBlock) c[1];
            IntegerProperty age = (IntegerProperty) c[2];
            int max = (int) c[3];
            // Each crop gets a fresh level so the first crop cannot affect the second's checks.
            ServerLevel level = new ServerLevel();
            BlockPos pos = GROUND.m_7494_();
            BlockState planted = plant(level, seed);
            assertSame(crop, planted.m_60734_());
            assertEquals(0, planted.m_61143_(age));
            // Random ticks grow it to the max and stop there.
            for (int i = 0; i < 3000; i++) {
                // The state is read back from the level on every call, because each growth step
                // replaces it.
                crop.m_213898_(level.m_8055_(pos), level, pos, level.f_46441_);
            }
            assertEquals(max, level.m_8055_(pos).m_61143_(age));
            // Bone meal from one below the max stops at the max, and again at the max.
            level.m_7731_(pos, crop.m_52289_(max - 1), 3);
            crop.m_214148_(level, level.f_46441_, pos, level.m_8055_(pos));
            crop.m_214148_(level, level.f_46441_, pos, level.m_8055_(pos));
            assertEquals(max, level.m_8055_(pos).m_61143_(age));
            // The crop's clone item is its seed.
            assertSame(seed, crop.m_7397_(level, pos, level.m_8055_(pos)).m_41720_());
        }
    }

    @Test
    void altarAndTableFaceThePlayerAndTurn() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(GROUND, Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.m_146922_(90.0F); // looking west
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SUMMONING_ALTAR.get()));
        // Using the altar item on GROUND's top face places the block with a facing taken from the
        // player's yaw.
        ModItems.SUMMONING_ALTAR.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, top(GROUND)));
        BlockState altar = level.m_8055_(GROUND.m_7494_());
        assertSame(ModBlocks.SUMMONING_ALTAR.get(), altar.m_60734_());

        player.m_146922_(0.0F); // looking south
        // The table's state is only computed through m_5573_ from a placement context and is never
        // put in the level, so only its facing is checked.
        BlockState table = ModBlocks.NOMSTER_CRAFTING_TABLE.get().m_5573_(new BlockPlaceContext(player,
                InteractionHand.MAIN_HAND, new ItemStack(ModItems.NOMSTER_CRAFTING_TABLE.get()), top(GROUND)));

        var facing = NomsterCraftingTableBlock.FACING;
        // A player looking west gets an east-facing altar, and one looking south gets a
        // north-facing table, so both blocks face back toward the player.
        assertEquals(Direction.EAST, altar.m_61143_(facing));
        assertEquals(Direction.NORTH, table.m_61143_(facing));
        for (BlockState s : List.of(altar, table)) {
            Direction d = s.m_61143_(facing);
            Block b = s.m_60734_();
            // For both blocks, CLOCKWISE_90 must give m_122427_ of the old facing and
            // CLOCKWISE_180 must give m_122424_.
            assertEquals(d.m_122427_(), b.m_6843_(s, Rotation.CLOCKWISE_90).m_61143_(facing));
            assertEquals(d.m_122424_(), b.m_6843_(s, Rotation.CLOCKWISE_180).m_61143_(facing));
        }
        // Mirrors flip only the facing across their axis.
        assertEquals(Direction.WEST, altar.m_60734_().m_6943_(altar, Mirror.FRONT_BACK).m_61143_(facing));
        assertEquals(Direction.EAST, altar.m_60734_().m_6943_(altar, Mirror.LEFT_RIGHT).m_61143_(facing));
        // Taken together, FRONT_BACK changes only east and west facings and LEFT_RIGHT changes
        // only north and south.
        assertEquals(Direction.SOUTH, table.m_60734_().m_6943_(table, Mirror.LEFT_RIGHT).m_61143_(facing));
        assertEquals(Direction.NORTH, table.m_60734_().m_6943_(table, Mirror.FRONT_BACK).m_61143_(facing));
    }

    // The recipe's grid: essence everywhere but the handle in slot 7.
    static ItemStack grid(int slot, int count) {
        // Slot 7 is row 2, column 1 by the grid index col + row * 3.
        return new ItemStack(slot == 7 ? ModItems.NOMSTER_SWORD_HANDLE.get() : ModItems.NOMSTER_ESSENCE.get(), count);
    }

    @Test
    void craftingTableOpensCraftsAndDrops() {
        Block block = ModBlocks.NOMSTER_CRAFTING_TABLE.get();
        BlockPos pos = GROUND.m_7494_();

        ClientLevel client = new ClientLevel();
        // On the client the use must return SUCCESS without opening anything, so the player's
        // f_36096_ stays null.
        client.m_7731_(pos, block.m_49966_(), 3);
        Player clientPlayer = new Player(client);
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(client.m_8055_(pos), client, pos, clientPlayer, InteractionHand.MAIN_HAND, top(pos)));
        assertNull(clientPlayer.f_36096_);

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // No table entity at the position: the use fails loudly.
        assertThrows(IllegalStateException.class, () -> block.m_6227_(block.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND, top(pos)));
        // Setting the block creates its block entity. After that, the same use returns CONSUME and
        // puts the table menu in the player's f_36096_.
        level.m_7731_(pos, block.m_49966_(), 3);
        assertInstanceOf(NomsterCraftingTableBlockEntity.class, level.m_7702_(pos));
        assertEquals(InteractionResult.CONSUME, block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, top(pos)));
        NomsterCraftingTableMenu menu = assertInstanceOf(NomsterCraftingTableMenu.class, player.f_36096_);

        // Wrong grid (handle in slot 0): nothing is crafted.
        for (int i = 0; i < 9; i++) menu.m_38853_(i).m_5852_(grid(i == 0 ? 7 : i == 7 ? 0 : i, 2));
        // The swap puts the handle in slot 0 and essence in slot 7. After one m_46463_ tick the
        // result slot stays empty and slot 0 still holds 2.
        level.m_46463_();
        assertTrue(menu.m_38853_(9).m_7993_().m_41619_());
        assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());

        // Right grid: one tick crafts one sword from one of each input; the full result slot stops the next.
        for (int i = 0; i < 9; i++) menu.m_38853_(i).m_5852_(grid(i, 2));
        // Every grid slot starts with 2, so one craft leaves 1 in each slot and 1 sword in slot 9.
        level.m_46463_();
        ItemStack result = menu.m_38853_(9).m_7993_();
        assertSame(ModItems.NOMSTER_SWORD.get(), result.m_41720_());
        assertEquals(1, result.m_41613_());
        for (int i = 0; i < 9; i++) assertEquals(1, menu.m_38853_(i).m_7993_().m_41613_());
        // A second tick must not add another sword. The result stays at 1 and slot 0 keeps its 1.
        level.m_46463_();
        assertEquals(1, menu.m_38853_(9).m_7993_().m_41613_());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());

        // Breaking spills the grid and the result as item entities.
        level.m_7471_(pos, false);
        // After m_7471_ the block entity must be gone, and its contents must be in the level as
        // item entities.
        assertNull(level.m_7702_(pos));
        int essence = 0, handles = 0, swords = 0;
        for (Entity e : level.getEntities()) {
            ItemStack s = ((ItemEntity) e).m_32055_();
            if (s.m_41720_() == ModItems.NOMSTER_ESSENCE.get()) essence += s.m_41613_();
            if (s.m_41720_() == ModItems.NOMSTER_SWORD_HANDLE.get()) handles += s.m_41613_();
            if (s.m_41720_() == ModItems.NOMSTER_SWORD.get()) swords += s.m_41613_();
        }
        // Eight essence and one handle from the grid plus one sword from the result give exactly
        // 10 entities, one per non-empty slot.
        assertEquals(List.of(8, 1, 1), List.of(essence, handles, swords));
        assertEquals(10, level.getEntities().size());
    }

    static SimpleContainer container(int handleSlot) {
        // There are ten slots, as in the table, but only 0-8 are filled, with one item each, and
        // slot 9 stays empty.
        SimpleContainer c = new SimpleContainer(10);
        for (int i = 0; i < 9; i++) c.m_6836_(i, new ItemStack(i == handleSlot ? ModItems.NOMSTER_SWORD_HANDLE.get() : ModItems.NOMSTER_ESSENCE.get()));
        return c;
    }

    @Test
    void recipeLoadsTravelsAndMatchesSlotBySlot() {
        ServerLevel level = new ServerLevel();
        // Exactly one recipe of this type must be loaded, with the id nomsterz:nomster_sword.
        List<NomsterCraftingTableRecipe> recipes = level.m_7465_().m_44013_(NomsterCraftingTableRecipe.Type.INSTANCE);
        assertEquals(1, recipes.size());
        NomsterCraftingTableRecipe recipe = recipes.get(0);
        assertEquals(new ResourceLocation("nomsterz", "nomster_sword"), recipe.m_6423_());

        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // The recipe is written with m_6178_ and read back with m_8005_. Zero readable bytes
        // afterwards shows both sides use the same fields in the same order.
        NomsterCraftingTableRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        NomsterCraftingTableRecipe copy = NomsterCraftingTableRecipe.Serializer.INSTANCE.m_8005_(recipe.m_6423_(), buf);
        assertEquals(0, buf.readableBytes());
        // The copy must keep all 9 ingredients, one per grid slot, and a result of one sword.
        assertEquals(9, copy.m_7527_().size());
        assertSame(ModItems.NOMSTER_SWORD.get(), copy.m_8043_().m_41720_());
        assertEquals(1, copy.m_8043_().m_41613_());

        Level client = new ClientLevel();
        // The original and the copy are checked alike. The handle must be in slot 7, a ClientLevel
        // never matches, and clearing centre slot 4 breaks the match.
        for (NomsterCraftingTableRecipe r : List.of(recipe, copy)) {
            assertTrue(r.m_5818_(container(7), level));
            assertFalse(r.m_5818_(container(6), level));
            assertFalse(r.m_5818_(container(7), client));
            SimpleContainer missing = container(7);
            missing.m_6836_(4, ItemStack.f_41583_);
            assertFalse(r.m_5818_(missing, level));
        }
    }
}
