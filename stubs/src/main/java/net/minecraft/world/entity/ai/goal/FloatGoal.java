// Stand-in for Minecraft's FloatGoal: a mob in water swims upward.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() { return mob.m_20069_(); }

    @Override
    public void m_8037_() { mob.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.04D, 0.0D)); }
}
