// Stand-in for Minecraft's FollowOwnerGoal: following the owner needs path finding, which this host does not do; the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
