// Stand-in for Minecraft's LivingEntity: attributes, health, effects, hands, hurt/die, travel, swinging and walk animation.
package net.minecraft.world.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
    private static final SoundEvent GENERIC_HURT = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.hurt"));
    private static final SoundEvent GENERIC_DEATH = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.death"));

    public float f_20883_;
    public float f_20885_;
    public float f_20887_ = 0.02F;
    protected boolean f_20899_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public boolean f_20911_;
    public float f_20923_;
    public float f_20924_;
    public float f_20925_;

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float speed;
    private boolean dead;
    private int deathTime;
    private int swingTime;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    /** Throws, as the game does, when the type was given no attributes. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        if (supplier == null) throw new IllegalStateException("No attributes for entity type " + type);
        this.attributes = new AttributeMap(supplier);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // Attributes and health

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        if (health > 0.0F) m_21153_(health + amount);
    }

    public boolean m_21224_() { return health <= 0.0F; }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    /** Takes the damage from the health (server side only); dying calls m_6667_. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // The full amount is taken here. No armour, resistance effect or hurt cooldown lowers it,
        // unlike the game, where a hit inside the cooldown deals only its excess.
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
        } else {
            playSoundIfAny(m_7975_(source));
        }
        return true;
    }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    public int m_21213_() { return lastHurtByMobTimestamp; }

    public void m_6667_(DamageSource source) {
        if (dead) return;
        // Only marks death and plays the sound; the game's die also drops loot and experience and
        // credits the killer.
        dead = true;
        playSoundIfAny(m_5592_());
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F - (float) m_182332_()) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }

    public double m_182332_() {
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        return jump == null ? 0.0D : 0.1F * (jump.m_19564_() + 1);
    }

    /** Pushes this entity away, weakened by its knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        AttributeInstance resistance = m_21051_(Attributes.f_22278_);
        strength *= 1.0D - (resistance == null ? 0.0D : resistance.m_22135_());
        if (strength <= 0.0D) return;
        f_19812_ = true;
        Vec3 d = m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20334_(d.f_82479_ / 2.0D - push.f_82479_, f_19861_ ? Math.min(0.4D, d.f_82480_ / 2.0D + strength) : d.f_82480_,
                d.f_82481_ / 2.0D - push.f_82481_);
    }

    public boolean m_7327_(Entity target) { return false; }

    public int m_213860_() { return 0; }

    public boolean m_6162_() { return false; }

    public boolean m_6040_() { return false; }

    public boolean canDrownInFluidType(FluidType type) { return !m_6040_(); }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) { return GENERIC_HURT; }

    @Nullable
    protected SoundEvent m_5592_() { return GENERIC_DEATH; }

    void playSoundIfAny(@Nullable SoundEvent sound) {
        if (sound != null) m_216990_(sound);
    }

    // Effects

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    /** Adds an effect, or merges it into the one already there (higher amplifier, else longer duration). */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        // Every effect is accepted in this stub; the game first refuses some, such as poison and
        // regeneration on undead mobs.
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null) {
            effects.put(effect.m_19544_(), effect);
            return true;
        }
        return old.m_19558_(effect);
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    // Hands

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    /** Sends the equipment-break event (47 main hand ... 52 feet) to watchers. */
    public void m_21166_(EquipmentSlot slot) {
        int id = switch (slot) {
            case MAINHAND -> 47;
            case OFFHAND -> 48;
            case HEAD -> 49;
            case CHEST -> 50;
            case LEGS -> 51;
            case FEET -> 52;
        };
        f_19853_.m_7605_(this, (byte) id);
    }

    /** Starts using (e.g. raising) the item in the hand for its use duration. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** Each tick of use reaches the item's use-tick hook, until the use time runs out. */
    private void updateUsingItem() {
        if (!m_6117_()) return;
        useItem.m_41720_().m_5929_(f_19853_, this, useItem, useItemRemaining);
        // When the time runs out, the use simply stops in this stub. The game instead finishes the
        // use through the item's finishUsingItem hook, as when food is eaten. Each tick it also
        // stops the use if the item has left the hand.
        if (--useItemRemaining <= 0) m_5810_();
    }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
        swingTime = 0;
    }

    // Movement

    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }

    /**
     * Moves by the input (strafe, up, forward) times the speed (m_6113_ on the ground, f_20887_ in
     * the air, slowly in water), then applies gravity and friction.
     */
    public void m_7023_(Vec3 input) {
        boolean water = m_20069_();
        float f = water ? 0.02F : (f_19861_ ? m_6113_() : f_20887_);
        m_19920_(f, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 d = m_20184_();
        // Ground friction is fixed at 0.6 × 0.91 = 0.546 in this stub; the game takes the friction
        // of the block underfoot, so ice (0.98) slides further.
        double friction = water ? 0.8D : (f_19861_ ? 0.546D : 0.91D);
        double dy = water ? d.f_82480_ * 0.8D - 0.005D : (d.f_82480_ - 0.08D) * 0.98D;
        m_20334_(d.f_82479_ * friction, dy, d.f_82481_ * friction);
        m_21043_(this, false);
    }

    /** Walk animation from the distance moved this tick. */
    public void m_21043_(LivingEntity entity, boolean flying) {
        f_20923_ = f_20924_;
        double dx = m_20185_() - f_19854_, dy = flying ? m_20186_() - f_19855_ : 0.0D, dz = m_20189_() - f_19856_;
        float moved = Math.min((float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0F, 1.0F);
        f_20924_ += (moved - f_20924_) * 0.4F;
        f_20925_ += f_20924_;
    }

    // Ticking

    @Override
    public void m_8119_() {
        super.m_8119_();
        tickEffects();
        updateUsingItem();
        if (m_21224_()) {
            // Removes the dead entity on both sides; the game removes it after 20 ticks only on
            // the server.
            if (++deathTime >= 20 && !m_213877_()) m_142687_(RemovalReason.KILLED);
            return;
        }
        f_20900_ *= 0.98F;
        f_20902_ *= 0.98F;
        if (!f_19853_.f_46443_) serverAiStep();
        if (m_20202_() == null) m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
        if (f_20911_ && ++swingTime >= 6) {
            f_20911_ = false;
            swingTime = 0;
        }
        positionPassengers();
    }

    void serverAiStep() { }

    private void tickEffects() {
        Iterator<MobEffectInstance> it = effects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().m_19552_(this, () -> { })) it.remove();
        }
    }
}
