/*
 * Defines a GeckoLib-animated Animal that loops one idle animation and counts m_8119_ calls during
 * which the block at m_20097_ is f_50298_ and the four horizontal neighbours of the position above
 * it are f_50471_. When that count reaches 10000 with the arrangement still in place, it passes
 * all six positions to m_7471_, removes itself as KILLED and adds a DNightEntity at its own
 * coordinates and rotation. Several hooks are overridden to return constants, and m_142606_ yields
 * no offspring.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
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

public class DNightEggEntity extends Animal implements IAnimatable {
    /**
     * Bound to this entity and handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);


    public DNightEggEntity(EntityType<? extends Animal > entityType, Level level) {
        super(entityType, level);
    }

    protected boolean m_8028_() {
        return false;
    }

    /**
     * Returns false for any distance.
     */
    public boolean m_6785_(double distance) {
        return false;
    }
    /**
     * Counts qualifying m_8119_ calls. It does not reset when the arrangement breaks, so progress
     * stays until the blocks are restored.
     */
    private int nestTicks = 0;
    /**
     * Starts from TamableAnimal.m_21552_ and overrides five values, including 5.0 and 20000.0.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22277_, 20000.0D)
                .m_22265_();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the looping idle clip on every call, and returning CONTINUE keeps it playing
        // without pause.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dnight_egg.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Uses a transition length of 0, so the idle clip starts with no blend.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public void m_8119_() {

        Level level = m_9236_();
        BlockPos pPos = m_20097_();
        // All five states are read once here. Later checks use these snapshots, so the m_7471_
        // calls in the hatch branch do not change the increment check in the same call.
        BlockState baseState = level.m_8055_(pPos);
        BlockState eastState = level.m_8055_(pPos.m_7494_().m_122029_());
        BlockState westState = level.m_8055_(pPos.m_7494_().m_122024_());
        BlockState northState = level.m_8055_(pPos.m_7494_().m_122012_());
        BlockState southState = level.m_8055_(pPos.m_7494_().m_122019_());

        // Hatch once the egg has spent enough ticks on the base block with the four surrounding blocks in place
        if (baseState.m_60713_(Blocks.f_50298_) && nestTicks == 10000 && eastState.m_60713_(Blocks.f_50471_) && westState.m_60713_(Blocks.f_50471_) && northState.m_60713_(Blocks.f_50471_) && southState.m_60713_(Blocks.f_50471_)) {
            level.m_7471_(pPos, false);
            level.m_7471_(pPos.m_7494_(),false);
            level.m_7471_(pPos.m_7494_().m_122029_(),false);
            level.m_7471_(pPos.m_7494_().m_122024_(),false);
            level.m_7471_(pPos.m_7494_().m_122012_(),false);
            level.m_7471_(pPos.m_7494_().m_122019_(),false);
            m_6667_(DamageSource.f_19321_);
            m_142687_(Entity.RemovalReason.KILLED);
            // The new entity takes this egg's position and both rotation values.
            DNightEntity dnight = ModEntityTypes.DNIGHT.get().m_20615_(level);
            dnight.m_6863_(true);
            dnight.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            level.m_7967_(dnight);
            m_216990_(SoundEvents.f_12533_);
        }

        // After a hatch the stale snapshots still match, so the counter goes from 10000 to 10001.
        if(baseState.m_60713_(Blocks.f_50298_) && eastState.m_60713_(Blocks.f_50471_)
                && westState.m_60713_(Blocks.f_50471_) && northState.m_60713_(Blocks.f_50471_)
                && southState.m_60713_(Blocks.f_50471_)) {
            nestTicks += 1;
        }

        // Only 10001, which is reached right after a hatch, passes this check, so the counter
        // restarts from 0.
        if (nestTicks > 10000) {
            nestTicks = 0;
        }
        // Runs after the egg logic, including on the call where the egg removed itself.
        super.m_8119_();
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public boolean m_6573_(Player pPlayer) {
        return false;
    }



    @Nullable
    protected SoundEvent m_7515_() {return SoundEvents.f_12534_; }
}
