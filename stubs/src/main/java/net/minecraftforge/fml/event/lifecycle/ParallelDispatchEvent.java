// Stand-in for Forge's ParallelDispatchEvent: the base of the setup events.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * No enqueueWork here, unlike Forge.
 */
public class ParallelDispatchEvent extends Event {
}
