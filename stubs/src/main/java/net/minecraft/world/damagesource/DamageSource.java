// Stand-in for Minecraft's DamageSource: the message id and, for attacks, the direct and causing entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * These carry only a message id; in Minecraft fall and magic damage also bypass armour.
     */
    public static final DamageSource f_19315_ = new DamageSource("fall");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_19319_ = new DamageSource("magic");
    public static final DamageSource f_19321_ = new DamageSource("anvil");

    private final String msgId;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity entity;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    private DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity entity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    /** A mob's melee hit. */
    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    /** The entity that touched the victim (the arrow, or the attacker in melee). */
    @Nullable
    public Entity m_7640_() { return directEntity; }

    /** The entity responsible (the shooter, or the attacker in melee). */
    @Nullable
    public Entity m_7639_() { return entity; }

    @Override
    public String toString() { return "DamageSource (" + msgId + ")"; }
}
