// Stand-in for Minecraft's AbstractArrow: a shot with an owner that flies by its motion under gravity.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    @Nullable
    private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eye height (less 0.1), owned by the shooter. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    protected abstract ItemStack m_7941_();

    @Nullable
    public Entity m_19749_() { return owner; }
    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }

    /** Sets the motion along (x, y, z) at the given speed; the host's random spread by inaccuracy is left out. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Nothing is hit here; Minecraft's arrow also damages entities and sticks in blocks.
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 d = m_20184_().m_82490_(0.99D);
        m_20334_(d.f_82479_, d.f_82480_ - 0.05D, d.f_82481_);
    }
}
