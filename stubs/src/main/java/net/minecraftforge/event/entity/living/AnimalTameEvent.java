// Stand-in for Forge's AnimalTameEvent: posted before an animal is tamed; cancelling it stops the taming.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class AnimalTameEvent extends LivingEvent {
    /**
     * The tamer is dropped; Forge keeps it for getTamer().
     */
    public AnimalTameEvent(Animal animal, Player tamer) {
        super(animal);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
