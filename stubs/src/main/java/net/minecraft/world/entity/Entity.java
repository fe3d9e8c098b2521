// Stand-in for Minecraft's Entity: type, level, position, rotation, motion, box, ground flag, passengers and removal.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
    private static final SoundEvent GENERIC_SWIM = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.swim"));
    private static int nextId;

    public Level f_19853_;
    /**
     * Seeded with the entity's id in this stub; the game gives each entity an unseeded random.
     */
    protected final RandomSource f_19796_;
    public float f_19793_ = 0.6F;
    public boolean f_19812_;
    public float f_19859_;
    public boolean f_19861_;
    public double f_19854_, f_19855_, f_19856_;
    public int f_19797_;

    private final EntityType<?> type;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    @Nullable
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19796_ = RandomSource.m_216335_(id);
    }

    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return f_19853_; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /** Y at the given fraction of the height. */
    public double m_20227_(double scale) { return y + type.m_20679_() * scale; }
    public double m_20188_() { return y + m_20192_(); }
    public float m_20192_() { return type.m_20679_() * 0.85F; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_19915_(yRot, xRot);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /** Unit vector of the look direction. */
    public Vec3 m_20154_() {
        float p = xRot * ((float) Math.PI / 180F), r = -yRot * ((float) Math.PI / 180F);
        float c = Mth.m_14089_(p);
        return new Vec3(Mth.m_14031_(r) * c, -Mth.m_14031_(p), Mth.m_14089_(r) * c);
    }

    /**
     * The partialTicks argument is ignored; the game interpolates between the previous and current
     * position.
     */
    public Vec3 m_20299_(float partialTicks) { return new Vec3(x, m_20188_(), z); }

    public AABB m_20191_() {
        double w = type.m_20678_() / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public BlockPos m_20097_() { return new BlockPos(x, y - 0.2D, z); }
    public BlockState m_20075_() { return f_19853_.m_8055_(m_20097_()); }
    protected float m_20098_() { return 1.0F; }

    /**
     * Checks only the block at the feet; the game's isInWater returns a flag that its tick sets
     * from fluids touching the bounding box.
     */
    public boolean m_20069_() {
        return f_19853_.m_6425_(new BlockPos(x, y, z)).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_5842_() {
        return f_19853_.m_6425_(new BlockPos(x, m_20188_(), z)).m_205070_(FluidTags.f_13131_);
    }

    /**
     * Moves by the vector. Falling stops on top of a block that is neither air nor fluid, which sets
     * the ground flag; any other move clears it.
     */
    public void m_6478_(MoverType moverType, Vec3 move) {
        double ny = y + move.f_82480_;
        boolean landed = false;
        // Only a downward move collides, and only with the one block at the target; the game's
        // move resolves collisions on every axis against the bounding box.
        if (move.f_82480_ < 0.0D) {
            BlockPos below = new BlockPos(x + move.f_82479_, ny, z + move.f_82481_);
            BlockState state = f_19853_.m_8055_(below);
            if (!state.m_60795_() && state.m_60819_().m_76178_()) {
                ny = below.m_123342_() + 1;
                landed = true;
                deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
            }
        }
        m_6034_(x + move.f_82479_, ny, z + move.f_82481_);
        this.f_19861_ = landed;
    }

    /** Adds the input, scaled by the speed and turned by the yaw, to the motion. */
    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7D) return;
        Vec3 v = (len > 1.0D ? input.m_82541_() : input).m_82490_(speed);
        float s = Mth.m_14031_(yRot * ((float) Math.PI / 180F)), c = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
        m_20256_(deltaMovement.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s));
    }

    protected void m_146872_() { }

    /**
     * Does nothing in this stub; the game sends the event to listeners in the level.
     */
    public void m_146852_(GameEvent event, @Nullable Entity source) { }

    /**
     * Plays nothing in this stub; the game plays the sound at the entity unless it is silent.
     */
    public void m_216990_(SoundEvent sound) { }

    protected SoundEvent m_5501_() { return GENERIC_SWIM; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public boolean m_6084_() { return !m_213877_(); }

    /**
     * Only counts the tick and saves the previous position and yaw; the game's tick also updates
     * fluid contact, fire and the like.
     */
    public void m_8119_() {
        f_19797_++;
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
    }

    void positionPassengers() {
        for (Entity passenger : passengers) m_7332_(passenger);
    }

    // Passengers

    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || vehicle == this.vehicle || !vehicle.m_7341_(this)) return false;
        if (this.vehicle != null) this.vehicle.passengers.remove(this);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }

    private void leaveVehicle() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    protected boolean m_7341_(Entity passenger) { return passengers.isEmpty(); }

    @Nullable
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    @Nullable
    public Entity m_20202_() { return vehicle; }
    public boolean m_20160_() { return !passengers.isEmpty(); }

    @Nullable
    public Entity m_6688_() { return null; }

    /** The side that moves this entity: the client of a controlling player, else the server. */
    public boolean m_6109_() {
        Entity controller = m_6688_();
        if (controller instanceof Player) return controller.f_19853_.f_46443_;
        return !f_19853_.f_46443_;
    }

    public void m_7332_(Entity passenger) {
        if (passengers.contains(passenger)) {
            passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
        }
    }

    public double m_6048_() { return type.m_20679_() * 0.75D; }
    public double m_6049_() { return 0.0D; }

    public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, m_20191_().f_82292_, z); }

    public void m_142098_(double x, double y, double z) { m_6034_(x, y, z); }

    // Removal

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        for (Entity passenger : new ArrayList<>(passengers)) passenger.leaveVehicle();
        leaveVehicle();
    }

    public boolean m_213877_() { return removalReason != null; }

    // Forge fluid hooks

    public boolean canSwimInFluidType(FluidType type) { return true; }
    public boolean canStartSwimming() { return m_5842_(); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + "] (" + x + ", " + y + ", " + z + ")";
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20345_(Entity entity, double x, double y, double z);
    }
}
