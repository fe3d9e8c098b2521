// Stand-in for Minecraft's Sheep: only the type, for target goals and instanceof tests; this host never spawns one.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not Shearable here, unlike Minecraft's Sheep.
 */
public abstract class Sheep extends Animal {
    protected Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }
}
