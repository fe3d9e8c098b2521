// Stand-in for Minecraft's AbstractContainerMenu: the slots a player sees in a screen and shift-click moves.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;

    /** The menu type is not kept here. */
    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.f_38840_ = containerId;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Moves the stack into slots start..end-1: first onto equal items, then into empty slots. True if any moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                int max = slot.m_5866_(stack);
                // Matches on item alone; Minecraft also requires equal tags, so stacks with
                // different enchantments merge here but not in the game.
                if (pass == 0 && !there.m_41619_() && there.m_41720_() == stack.m_41720_() && there.m_41613_() < max) {
                    int move = Math.min(stack.m_41613_(), max - there.m_41613_());
                    there.m_41769_(move);
                    stack.m_41774_(move);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
                    int move = Math.min(stack.m_41613_(), max);
                    ItemStack put = stack.m_41777_();
                    put.m_41764_(move);
                    stack.m_41774_(move);
                    slot.m_5852_(put);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
