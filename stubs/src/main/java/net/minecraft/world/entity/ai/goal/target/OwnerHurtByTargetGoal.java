// Stand-in for Minecraft's OwnerHurtByTargetGoal: target selection is left to the caller of setTarget here; the goal never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
    /**
     * The mob is dropped; Minecraft's goal uses it to target whoever hurt its owner.
     */
    public OwnerHurtByTargetGoal(TamableAnimal mob) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
