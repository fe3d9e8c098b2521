// Stand-in for Forge's LivingEvent: an event about one living entity, and LivingJumpEvent posted when it jumps.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    /** The entity is not kept here: no listener reads it. */
    public LivingEvent(LivingEntity entity) {
    }

    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(LivingEntity entity) {
            super(entity);
        }
    }
}
