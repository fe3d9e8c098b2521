// Stand-in for Minecraft's MeleeAttackGoal: walks at the target and hits it once a second when in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.phys.AABB;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && !(mob instanceof TamableAnimal t && t.m_21825_());
    }

    @Override
    public void m_8056_() { ticksUntilNextAttack = 0; }

    /**
     * Unlike the game, stopping clears no aggressive flag; it only halts navigation.
     */
    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;
        // The game repaths only every few ticks and also turns the mob to look at the target.
        mob.m_21573_().m_5624_(target, speed);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double dx = target.m_20185_() - mob.m_20185_(), dy = target.m_20186_() - mob.m_20186_(), dz = target.m_20189_() - mob.m_20189_();
        if (ticksUntilNextAttack <= 0 && dx * dx + dy * dy + dz * dz <= reachSqr(target)) {
            ticksUntilNextAttack = 20;
            mob.m_6674_(InteractionHand.MAIN_HAND);
            mob.m_7327_(target);
        }
    }

    private double reachSqr(LivingEntity target) {
        AABB own = mob.m_20191_(), other = target.m_20191_();
        double w = (own.f_82291_ - own.f_82288_) * 2.0D;
        return w * w + (other.f_82291_ - other.f_82288_);
    }
}
