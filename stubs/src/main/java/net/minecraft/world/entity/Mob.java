// Stand-in for Minecraft's Mob: goal and target selectors, navigation, target, melee hit and the ambient sound roll.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    @Nullable
    private LivingEntity target;
    private int ambientSoundTime;

    /** Registers the goals on the server side, as the game does. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = new PathNavigation(this, level);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() { }

    public PathNavigation m_21573_() { return f_21344_; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean m_6573_(Player player) { return true; }

    protected boolean m_8028_() { return false; }

    public boolean m_6785_(double distanceToClosestPlayer) { return true; }

    @Nullable
    protected SoundEvent m_7515_() { return null; }

    public void m_8032_() { playSoundIfAny(m_7515_()); }

    /** Deals the ATTACK_DAMAGE attribute to the target as a mob attack, with ATTACK_KNOCKBACK push. */
    @Override
    public boolean m_7327_(Entity target) {
        // Unlike the game's version, this applies no enchantment damage or knockback bonus, no
        // fire aspect and no shield disabling.
        float damage = (float) m_21133_(Attributes.f_22281_);
        AttributeInstance kb = m_21051_(Attributes.f_22282_);
        float knockback = kb == null ? 0.0F : (float) kb.m_22135_();
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit && knockback > 0.0F && target instanceof LivingEntity living) {
            float yaw = m_146908_() * ((float) Math.PI / 180F);
            living.m_147240_(knockback * 0.5F, Mth.m_14031_(yaw), -Mth.m_14089_(yaw));
            m_20256_(m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
        }
        return hit;
    }

    /** Rolls for the ambient sound (which reaches m_7515_), then ticks as a living entity. */
    @Override
    public void m_8119_() {
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            m_8032_();
        }
        super.m_8119_();
    }

    @Override
    void serverAiStep() {
        // The game also runs sensing, customServerAiStep and the move, look and jump controls
        // here; this stub runs only the two selectors and navigation.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
    }
}
