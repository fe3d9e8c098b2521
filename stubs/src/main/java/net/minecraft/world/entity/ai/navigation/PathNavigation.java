// Stand-in for Minecraft's PathNavigation: a destination the mob walks straight toward (no path finding).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    @Nullable
    private Vec3 destination;
    private double speed;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    /**
     * Always true here; Minecraft's returns false when no path to the spot can be found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.destination = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    /** Drops the destination; the mob stops walking. */
    public void m_26573_() {
        destination = null;
        mob.f_20902_ = 0.0F;
    }

    /** Turns the mob toward the destination and walks it forward at speed times its movement speed. */
    public void m_7638_() {
        if (destination == null) return;
        double dx = destination.f_82479_ - mob.m_20185_(), dz = destination.f_82481_ - mob.m_20189_();
        if (dx * dx + dz * dz < 0.25D) {
            m_26573_();
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        mob.m_146922_(yaw);
        mob.f_20883_ = yaw;
        mob.m_7910_((float) (speed * mob.m_21133_(Attributes.f_22279_)));
        mob.f_20902_ = 1.0F;
    }
}
