// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: wandering needs path finding, which this host does not do; the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
