// Stand-in for Minecraft's WrappedGoal: a goal with its running state in a selector.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final Goal goal;
    private boolean running;

    WrappedGoal(Goal goal) {
        this.goal = goal;
    }

    public Goal m_26015_() { return goal; }
    public boolean m_7620_() { return running; }

    void start() {
        running = true;
        goal.m_8056_();
    }

    void stop() {
        running = false;
        goal.m_8041_();
    }
}
