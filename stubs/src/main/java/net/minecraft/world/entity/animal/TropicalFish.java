// Stand-in for Minecraft's TropicalFish: only the type, for target goals and instanceof tests; this host never spawns one.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, without Minecraft's fish and water-animal bases.
 */
public abstract class TropicalFish extends PathfinderMob {
    protected TropicalFish(EntityType<? extends TropicalFish> type, Level level) {
        super(type, level);
    }
}
