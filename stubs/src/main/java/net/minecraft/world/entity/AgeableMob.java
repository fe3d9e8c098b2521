// Stand-in for Minecraft's AgeableMob: the age (negative while a baby) that counts toward 0 each tick.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private static final int BABY_START_AGE = -24000;
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    public int m_146764_() { return age; }
    public void m_146762_(int age) { this.age = age; }

    @Override
    public boolean m_6162_() { return age < 0; }

    public void m_6863_(boolean baby) { m_146762_(baby ? BABY_START_AGE : 0); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_()) {
            // Counts on both sides every tick; the game counts only server-side, in aiStep.
            if (age < 0) age++;
            else if (age > 0) age--;
        }
    }
}
