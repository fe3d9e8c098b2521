/*
 * A GeckoLib-animated Animal that acts as an egg: it counts calls spent on one base block with
 * LAUS sapling or log blocks on four sides of the position from pos.m_7494_(), then replaces
 * itself with a BekorEntity. All hatch state lives in the per-instance nestTicks counter, which
 * m_8119_ advances and resets. The block states are read once per call, and that one snapshot
 * drives both the hatch check and the increment.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.block.ModBlocks;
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

public class BekorEggEntity extends Animal implements IAnimatable {
    /**
     * GeckoLib reads this through getFactory, so it must be created with this instance.
     */
    private AnimationFactory factory=new AnimationFactory(this);
    public BekorEggEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }
    /**
     * Starts at 0 for each new egg and only rises on qualifying calls.
     */
    private int nestTicks = 0;
    public static AttributeSupplier setAttributes() {
        // Five attribute values in order: 5.0, 0, 0, 0 and 20000.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0D)
                .m_22268_(Attributes.f_22277_, 20000D).m_22265_();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event){
        // Every frame gets the same looping idle clip, so the animation never changes with state.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bekor_egg.idle",true));

        return PlayState.CONTINUE;
    }
    @Override
    public void registerControllers(AnimationData data){
        data.addAnimationController(new AnimationController(this,"controller",0,this::predicate));
    }
    // Counts ticks spent on the nest block with laus saplings or logs on all four sides above; hatches at 10000
    @Override
    public void m_8119_() {
        // All five states are read before any block is touched, and the later checks reuse these
        // values rather than re-reading.
        Level level = this.m_9236_();
        BlockPos pos = this.m_20097_();
        BlockState baseState = level.m_8055_(pos);
        BlockState eastState = level.m_8055_(pos.m_7494_().m_122029_());
        BlockState westState = level.m_8055_(pos.m_7494_().m_122024_());
        BlockState northState = level.m_8055_(pos.m_7494_().m_122012_());
        BlockState southState = level.m_8055_(pos.m_7494_().m_122019_());
        // The counter is tested before this call's increment, so with a fresh counter the hatch
        // runs on the 10001st qualifying call, after 10000 increments.
        if (baseState.m_60713_(Blocks.f_220864_)&&nestTicks==10000&&  (eastState.m_60713_(ModBlocks.LAUS_SAPLING.get())||eastState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(westState.m_60713_(ModBlocks.LAUS_SAPLING.get())||westState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(northState.m_60713_(ModBlocks.LAUS_SAPLING.get())||northState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(southState.m_60713_(ModBlocks.LAUS_SAPLING.get())||southState.m_60713_(ModBlocks.LAUS_LOG.get()))) {
            // The six positions passed here with false are the base, the centre the four sides are
            // taken from, and each of those four sides.
            level.m_7471_(pos, false);
            level.m_7471_(pos.m_7494_(), false);
            level.m_7471_(pos.m_7494_().m_122029_(), false);
            level.m_7471_(pos.m_7494_().m_122024_(), false);
            level.m_7471_(pos.m_7494_().m_122012_(), false);
            level.m_7471_(pos.m_7494_().m_122019_(), false);
            this.m_6667_(DamageSource.f_19321_);
            this.m_142687_(Entity.RemovalReason.KILLED);
            // The new BekorEntity gets m_6863_(true) and this egg's coordinates and two rotation
            // values before it is added to the level.
            BekorEntity bekor = ModEntityTypes.BEKOR.get().m_20615_(level);
            bekor.m_6863_(true);
            bekor.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            level.m_7967_(bekor);
            this.m_216990_(SoundEvents.f_12533_);
        }
        // On a hatch call this still sees the pre-hatch snapshot, so it takes the counter from
        // 10000 to 10001.
        if(baseState.m_60713_(Blocks.f_220864_)&&  (eastState.m_60713_(ModBlocks.LAUS_SAPLING.get())||eastState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(westState.m_60713_(ModBlocks.LAUS_SAPLING.get())||westState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(northState.m_60713_(ModBlocks.LAUS_SAPLING.get())||northState.m_60713_(ModBlocks.LAUS_LOG.get()))&&(southState.m_60713_(ModBlocks.LAUS_SAPLING.get())||southState.m_60713_(ModBlocks.LAUS_LOG.get()))){
            nestTicks++;
        }
        // This keeps nestTicks within 0..10000, and it only triggers right after a hatch.
        if(nestTicks>10000){
            nestTicks=0;
        }
        // The superclass logic runs on every call, after the counter work, even on the call that
        // hatched.
        super.m_8119_();
    }
    public AnimationFactory getFactory() {
        return factory;
    }
    public boolean m_6573_(Player p_30443_) {
        return false;
    }
    @Nullable
    protected SoundEvent m_7515_() {
        // A fixed SoundEvents constant is returned every time, although the method is marked
        // @Nullable.
        return SoundEvents.f_12534_;
    }


}
