// Stand-in for Minecraft's Creeper: only the type, for target goals and instanceof tests; this host never spawns one.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly; Minecraft's extends Monster.
 */
public abstract class Creeper extends PathfinderMob {
    protected Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }
}
