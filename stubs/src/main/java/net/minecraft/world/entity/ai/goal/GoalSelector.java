// Stand-in for Minecraft's GoalSelector: holds a mob's goals and each tick stops, starts and ticks them.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    /**
     * Priority is ignored here, unlike Minecraft, which uses it to rank goals.
     */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(goal));
    }

    /** Stops goals that may not go on, starts those that can be used, then ticks the running ones. */
    public void m_25373_() {
        for (WrappedGoal w : availableGoals) {
            if (w.m_7620_() && !w.m_26015_().m_8045_()) w.stop();
        }
        for (WrappedGoal w : availableGoals) {
            if (!w.m_7620_() && w.m_26015_().m_8036_()) w.start();
        }
        for (WrappedGoal w : availableGoals) {
            if (w.m_7620_()) w.m_26015_().m_8037_();
        }
    }
}
