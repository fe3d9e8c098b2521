/*
 * Models a stationary egg mob that counts calls of m_8119_ while it rests on one block type and
 * the four side neighbours of the block above it are each one of two accepted types. When that
 * count is full, it hatches into a DerrmuesEntity. The nestTicks counter is shared by the two
 * checks in m_8119_: the hatch check reads it before the nest check increments it. GeckoLib drives
 * its look through one controller that loops a single idle animation.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class DerrmuesEggEntity extends Animal implements IAnimatable {
    public DerrmuesEggEntity(EntityType<? extends Animal> p_21683_, Level p_21684_) {
        super(p_21683_, p_21684_);
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

      @Override
   public boolean m_6785_(double pDistanceToClosestPlayer) {
      // Returns false for every distance; the argument is ignored.
      return false;
   }

    /**
     * Counts qualifying calls of m_8119_. It is not cleared when the nest check fails, so progress
     * pauses and later resumes from the same value.
     */
    private int nestTicks = 0;

    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Starts from TamableAnimal.m_21552_, sets five attribute values with m_22268_ (three of them
     * zero) and builds the supplier with m_22265_.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22281_, 0.0F)
                .m_22268_(Attributes.f_22283_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.0F)
                .m_22268_(Attributes.f_22277_, 20000.0F)
                .m_22265_();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // No offspring is produced here; callers get null for any parent.
        return null;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the same looping idle animation on every call, so the controller never switches to
        // another one; CONTINUE keeps it playing.
        event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.derrmues_egg.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named controller, with zero as its transition length, driven by predicate
        // above.
        data.addAnimationController(new AnimationController(this, "controller",
                0, this::predicate));
    }

    @Override
    public void m_8119_() {
        Level level = this.m_9236_();
        BlockPos pPos = this.m_20097_();
        // All five states are read once here, so both checks below use these values even after the
        // hatch step has cleared the blocks.
        BlockState baseState = level.m_8055_(pPos);
        BlockState eastState = level.m_8055_(pPos.m_7494_().m_122029_());
        BlockState westState = level.m_8055_(pPos.m_7494_().m_122024_());
        BlockState northState = level.m_8055_(pPos.m_7494_().m_122012_());
        BlockState southState = level.m_8055_(pPos.m_7494_().m_122019_());
        // Hatches once the counter is full while the egg sits on the base block surrounded by the nest blocks
        if (baseState.m_60713_(Blocks.f_50440_) && this.nestTicks == 10000 && (
            (eastState.m_60713_(Blocks.f_50120_) || 
            eastState.m_60713_(Blocks.f_50111_)) && (
            westState.m_60713_(Blocks.f_50120_) || 
            westState.m_60713_(Blocks.f_50111_)) && (
            northState.m_60713_(Blocks.f_50120_) || 
            northState.m_60713_(Blocks.f_50111_)) && (
            southState.m_60713_(Blocks.f_50120_) || 
            southState.m_60713_(Blocks.f_50111_)))) {
            // Clears the base block, the block above it and that block's four side neighbours,
            // passing false to m_7471_.
            level.m_7471_(pPos, false);
            level.m_7471_(pPos.m_7494_(), false);
            level.m_7471_(pPos.m_7494_().m_122029_(), false);
            level.m_7471_(pPos.m_7494_().m_122024_(), false);
            level.m_7471_(pPos.m_7494_().m_122012_(), false);
            level.m_7471_(pPos.m_7494_().m_122019_(), false);
            // The egg is removed before the new entity is made. Its position and rotation are
            // still readable for placing the hatchling.
            this.m_6667_(DamageSource.f_19321_);
            this.m_142687_(RemovalReason.KILLED);
            DerrmuesEntity derrmues = ModEntityTypes.DERRMUES.get().m_20615_(level);
            derrmues.m_6863_(true);
            // The hatchling takes the egg's coordinates and both rotation values.
            derrmues.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            level.m_7967_(derrmues);
            this.m_216990_(SoundEvents.f_12533_);
        }
        if (baseState.m_60713_(Blocks.f_50440_) && (
            (eastState.m_60713_(Blocks.f_50120_) || 
            eastState.m_60713_(Blocks.f_50111_)) && (
            westState.m_60713_(Blocks.f_50120_) || 
            westState.m_60713_(Blocks.f_50111_)) && (
            northState.m_60713_(Blocks.f_50120_) || 
            northState.m_60713_(Blocks.f_50111_)) && (
            southState.m_60713_(Blocks.f_50120_) || 
            southState.m_60713_(Blocks.f_50111_)))) {
            // Example: a nest kept for 10000 calls leaves nestTicks at 10000. The next call
            // hatches first and then still increments the counter to 10001, because the stale
            // states read above still match.
            ++this.nestTicks;
        }
        // This is only exceeded right after a hatch, at 10001, which restarts the count at zero.
        if (this.nestTicks > 10000) {
            this.nestTicks = 0;
        }
        // The parent step still runs on the hatching call, after the egg has been removed.
        super.m_8119_();
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public boolean m_6573_(Player p_21818_) {
        // Returns false for any player passed in.
        return false;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12534_;
    }
}
