// Stand-in for Minecraft's TamableAnimal: tame flag, owner, ordered-to-sit and the sitting pose.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    private boolean inSittingPose;
    @Nullable
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }

    /** Tames the animal for the player, who becomes its owner. */
    public void m_21828_(Player player) {
        // Unlike the game, taming here fires no advancement trigger for the player.
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    public void m_21816_(@Nullable UUID uuid) { this.ownerUUID = uuid; }

    public boolean m_21830_(LivingEntity entity) { return ownerUUID != null && ownerUUID.equals(entity.m_20148_()); }

    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean sitting) { this.inSittingPose = sitting; }
}
