/*
 * Crafting table block entity that owns a ten-slot container, offers it to
 * NomsterCraftingTableMenu when a menu is opened, and crafts by itself in tick. On the side where
 * m_5776_ is false, each tick asks the level's recipe lookup for a NomsterCraftingTableRecipe
 * matching the container. A match whose result fits slot 9 consumes one item per filled grid slot
 * and adds the result there. drops passes the same container to Containers at the entity's
 * position.
 */
package com.torroria.nomsterz.block.entity;

import com.torroria.nomsterz.recipe.NomsterCraftingTableRecipe;
import com.torroria.nomsterz.screen.NomsterCraftingTableMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Slots 0-8 are the grid the recipe reads, slot 9 holds the result.
 */
public class NomsterCraftingTableBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * One container instance serves both the menus this entity creates and tick, so what is placed
     * through a menu is exactly what the recipe check reads.
     */
    private final SimpleContainer itemHandler = new SimpleContainer(10);

    public NomsterCraftingTableBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.NOMSTER_CRAFTING_TABLE.get(), pPos, pBlockState);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Nomster Crafting Table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return new NomsterCraftingTableMenu(pContainerId, pInventory, this.itemHandler);
    }

    public void drops() {
        Containers.m_19002_(this.f_58857_, this.m_58899_(), this.itemHandler);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, NomsterCraftingTableBlockEntity pEntity) {
        if (pLevel.m_5776_()) {
            return;
        }
        SimpleContainer inventory = pEntity.itemHandler;
        Optional<NomsterCraftingTableRecipe> match = pLevel.m_7465_()
                .m_44015_(NomsterCraftingTableRecipe.Type.INSTANCE, inventory, pLevel);

        // Without a matching recipe, every slot is left untouched.
        if (match.isEmpty()) {
            return;
        }
        ItemStack result = match.get().m_8043_();
        // If slot 9 cannot take the result, the grid is not consumed either. Crafting resumes on a
        // later tick once slot 9 has room.
        if (canInsertResult(inventory, result)) {
            // One item from each filled grid slot pays for one result
            for (int i = 0; i < 9; i++) {
                if (!inventory.m_8020_(i).m_41619_()) {
                    inventory.m_8020_(i).m_41774_(1);
                }
            }
            // canInsertResult has already ensured slot 9 is empty or holds the same item with
            // space for result's m_41613_ count.
            ItemStack output = inventory.m_8020_(9);
            if (output.m_41619_()) {
                inventory.m_6836_(9, result);
            } else {
                output.m_41769_(result.m_41613_());
            }
            // The method makes a single pass, so at most one result is produced per tick even when
            // the grid could pay for several.
            pEntity.m_6596_();
        }
    }

    /**
     * True when slot 9 is empty, or when it holds result's item and the two counts summed stay
     * within slot 9's m_41741_ value. If that value is 64, 60 plus 4 passes and 62 plus 4 fails.
     */
    private static boolean canInsertResult(SimpleContainer inventory, ItemStack result) {
        ItemStack output = inventory.m_8020_(9);
        return output.m_41619_() || (output.m_150930_(result.m_41720_())
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }
}
