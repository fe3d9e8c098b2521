// Stand-in for Minecraft's Cow: only the type, for target goals and instanceof tests; this host never spawns one.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Cow extends Animal {
    protected Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }
}
