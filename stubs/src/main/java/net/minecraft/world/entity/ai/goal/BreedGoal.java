// Stand-in for Minecraft's BreedGoal: two animals of a kind in love near each other make a baby after 3 seconds.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speed;
    @Nullable
    private Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() {
        if (!animal.m_27593_()) return false;
        partner = findPartner();
        return partner != null;
    }

    @Override
    public boolean m_8045_() {
        return partner != null && partner.m_6084_() && partner.m_27593_() && animal.m_27593_() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        animal.m_21573_().m_5624_(partner, speed);
        if (++loveTime >= 60 && distSqr(partner) < 9.0D) breed();
    }

    @Nullable
    private Animal findPartner() {
        // Takes the first match in the level's list order, where the game picks the nearest.
        for (Entity e : animal.f_19853_.getEntities()) {
            if (e != animal && e.getClass() == animal.getClass() && e.m_6084_() && ((Animal) e).m_27593_() && distSqr(e) < 64.0D) {
                return (Animal) e;
            }
        }
        return null;
    }

    private double distSqr(Entity e) {
        double dx = e.m_20185_() - animal.m_20185_(), dy = e.m_20186_() - animal.m_20186_(), dz = e.m_20189_() - animal.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    /** The offspring comes from m_142606_ as a baby at this animal's place; both parents wait 6000 ticks. */
    private void breed() {
        if (!(animal.f_19853_ instanceof ServerLevel level)) return;
        AgeableMob child = animal.m_142606_(level, partner);
        animal.m_146762_(6000);
        partner.m_146762_(6000);
        animal.m_27594_();
        partner.m_27594_();
        // Unlike the game, both parents lose love and wait 6000 ticks even when no offspring comes
        // back, and no experience orb drops.
        if (child == null) return;
        child.m_6863_(true);
        child.m_7678_(animal.m_20185_(), animal.m_20186_(), animal.m_20189_(), 0.0F, 0.0F);
        level.m_7967_(child);
        level.m_7605_(animal, (byte) 18);
    }
}
