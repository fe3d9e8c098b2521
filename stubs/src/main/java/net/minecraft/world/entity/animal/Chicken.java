// Stand-in for Minecraft's Chicken: only the type, for target goals and instanceof tests; this host never spawns one.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Chicken extends Animal {
    protected Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
