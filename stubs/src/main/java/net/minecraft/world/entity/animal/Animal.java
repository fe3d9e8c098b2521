// Stand-in for Minecraft's Animal: breeding food, love time and feeding babies.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** Whether the stack is this animal's breeding food; each animal names its own. */
    public boolean m_6898_(ItemStack stack) { return false; }

    /**
     * Food makes an adult fall in love (one item is used unless creative) or lets a baby grow a tenth
     * of its remaining time; anything else is passed on.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            int age = m_146764_();
            if (!f_19853_.f_46443_ && age == 0 && inLove <= 0) {
                usePlayerItem(player, stack);
                m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (m_6162_()) {
                usePlayerItem(player, stack);
                m_146762_(Math.min(0, age + (int) ((float) (-age / 20) * 0.1F) * 20));
                return InteractionResult.m_19078_(f_19853_.f_46443_);
            }
            if (f_19853_.f_46443_) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    private static void usePlayerItem(Player player, ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    /** Love lasts 600 ticks; watchers get entity event 18 (hearts). */
    public void m_27595_(@Nullable Player player) {
        // The player is ignored here; Minecraft records it as the love cause.
        inLove = 600;
        f_19853_.m_7605_(this, (byte) 18);
    }

    public boolean m_27593_() { return inLove > 0; }

    public void m_27594_() { inLove = 0; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_146764_() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }
}
