/*
 * An AbstractArrow subclass whose m_7941_ returns the shared ItemStack.f_41583_ constant; with
 * only a type-and-level constructor, no shooter is set when it is created.
 */
package com.torroria.nomsterz.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CholenkaProjectile extends AbstractArrow {
    public CholenkaProjectile(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    // Nothing to pick up once it lands
    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
