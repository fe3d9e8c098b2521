// Stand-in for Minecraft's RandomLookAroundGoal: idle head turning, which this host does not show; the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
