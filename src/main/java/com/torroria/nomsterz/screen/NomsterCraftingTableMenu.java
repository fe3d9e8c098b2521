/*
 * Builds the crafting table's container menu: a 3x3 grid and a result slot backed by one ten-slot
 * container, then the player's 27 main inventory slots and 9 hotbar slots. Slots are added in a
 * fixed order, so menu indices 0-8 are the grid, 9 is the result, 10-36 are the main inventory and
 * 37-45 are the hotbar. The shift-move logic relies on that order through TABLE_SLOTS. Whether the
 * menu stays usable is decided by the backing container.
 */
package com.torroria.nomsterz.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slots 0-9 are the table's (grid, then result), 10-45 the player's inventory.
 */
public class NomsterCraftingTableMenu extends AbstractContainerMenu {
    /**
     * This value is both the size of the table's container and the first menu index of the
     * player's slots, so the client container and the split in m_7648_ both depend on it.
     */
    private static final int TABLE_SLOTS = 10;
    private final Container container;

    // Client side: the server sends the contents
    public NomsterCraftingTableMenu(int pContainerId, Inventory inv) {
        // The empty container has the same ten slots, so its indices match the server's.
        this(pContainerId, inv, new SimpleContainer(TABLE_SLOTS));
    }

    public NomsterCraftingTableMenu(int pContainerId, Inventory inv, Container container) {
        super(ModMenuTypes.NOMSTER_CRAFTING_TABLE_MENU.get(), pContainerId);
        this.container = container;

        // The grid index is col + row * 3. For example, row 1, col 2 is index 5, drawn at x = 30 +
        // 36 = 66, y = 17 + 18 = 35.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                this.m_38897_(new Slot(container, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        // Container index 9 becomes menu index 9 only because it is added right after the nine
        // grid slots.
        this.m_38897_(new Slot(container, 9, 124, 35));

        // The main inventory uses inventory indices 9-35 at menu indices 10-36. For example, row
        // 2, col 8 is inventory index 35, drawn at (152, 120).
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Hotbar inventory indices 0-8 are added last, at menu indices 37-45, on the row at y =
        // 142.
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The menu adds no check of its own and passes the player to the backing container.
        return this.container.m_6542_(pPlayer);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot slot = this.f_38839_.get(pIndex);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // stack is the slot's own stack that m_38903_ moves items from, while copy keeps the
        // contents from before the move and is what a successful call returns.
        ItemStack copy = stack.m_41777_();
        // Table slots move to the player's inventory, player slots into the grid
        if (pIndex < TABLE_SLOTS) {
            // Table slots, the result slot included, move into menu indices 10 up to the last
            // slot. If m_38903_ reports that nothing moved, f_41583_ is returned.
            if (!this.m_38903_(stack, TABLE_SLOTS, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, 0, 9, false)) {
            // This is reached when a player slot cannot move into the range 0 to 9. The upper
            // bound is exclusive, so the result slot 9 is never a target.
            return ItemStack.f_41583_;
        }
        // When m_41619_ is true for the moved stack, the slot is reset with f_41583_.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        }
        return copy;
    }
}
