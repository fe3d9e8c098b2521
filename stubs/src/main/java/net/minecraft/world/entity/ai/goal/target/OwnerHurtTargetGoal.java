// Stand-in for Minecraft's OwnerHurtTargetGoal: target selection is left to the caller of setTarget here; the goal never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
    /**
     * The mob is dropped; Minecraft's goal uses it to target whatever its owner hurt.
     */
    public OwnerHurtTargetGoal(TamableAnimal mob) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
