// Stand-in for Minecraft's HurtByTargetGoal: a mob hit by a living attacker takes it as its target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.toIgnoreDamage = toIgnoreDamage;
    }

    /** A new hit by a living attacker that is not ignored, not the owner and not a creative player. */
    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        if (attacker == null || !attacker.m_6084_() || mob.m_21213_() == timestamp) return false;
        for (Class<?> type : toIgnoreDamage) {
            if (type.isInstance(attacker)) return false;
        }
        if (mob instanceof TamableAnimal tamable && tamable.m_21830_(attacker)) return false;
        return !(attacker instanceof Player player && player.m_150110_().f_35937_);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        timestamp = mob.m_21213_();
    }

    @Override
    public void m_8041_() { mob.m_6710_(null); }

    /** Names the mob kinds that would join in; this host does not call them. */
    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) { return this; }
}
