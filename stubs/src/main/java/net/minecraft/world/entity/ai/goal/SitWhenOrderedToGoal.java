// Stand-in for Minecraft's SitWhenOrderedToGoal: a tame animal ordered to sit (and not in water) takes the sitting pose.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() { return mob.m_21824_() && !mob.m_20069_() && mob.m_21827_(); }

    @Override
    public boolean m_8045_() { return mob.m_21827_(); }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26573_();
        mob.m_21837_(true);
    }

    @Override
    public void m_8041_() { mob.m_21837_(false); }
}
