/*
 * An arrow-style projectile that yields no item when it is picked up. It is built either from a
 * type and level alone or tied to the LivingEntity that fires it.
 */
package com.torroria.nomsterz.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BekorProjectile extends AbstractArrow {
    public BekorProjectile(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Used when a LivingEntity fires it; the shooter is passed to the AbstractArrow constructor
     * together with the type and level.
     */
    public BekorProjectile(EntityType<? extends AbstractArrow> entityType, LivingEntity shooter, Level level) {
        super(entityType, shooter, level);
    }

    // Nothing to pick up once it lands
    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
