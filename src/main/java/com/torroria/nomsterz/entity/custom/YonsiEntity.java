/*
 * Defines a plain Animal with a static attribute set and an offspring hook, and no animation
 * hooks.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class YonsiEntity extends Animal {
    public YonsiEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Stateless chain: f_22276_ gets 16.0, f_22281_ gets 2.0 and f_22279_ gets 0.30 through
     * m_22268_, finished by m_22265_.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22279_, 0.30D).m_22265_();
    }

    /**
     * Only the level matters; the offspring comes from m_20615_ on the YONSI type whatever
     * pOtherParent is.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.YONSI.get().m_20615_(pLevel);
    }
}
