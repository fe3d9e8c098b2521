/*
 * Defines an animatable Animal whose predicate always requests the looping animation.ivekroc.idle
 * clip. It keeps one AnimationFactory, which GeckoLib reads through getFactory, and registers a
 * single controller that calls the predicate.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class IvekrocEntity extends Animal implements IAnimatable {
    /**
     * Built once per instance with this as owner; getFactory returns this same object every time.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public IvekrocEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets f_22276_ to 35.0, f_22281_ to 5.0 and f_22279_ to 0.30 via m_22268_ on the
     * TamableAnimal.m_21552_ builder.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 35.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.30D).m_22265_();
    }

    /**
     * Result depends only on pLevel: m_20615_ on the IVEKROC type, whatever pOtherParent is.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.IVEKROC.get().m_20615_(pLevel);
    }

    /**
     * No branching: each call sets the looping idle clip and returns CONTINUE, so the entity never
     * leaves that animation.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ivekroc.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 means there is no blend when the clip is set.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    /**
     * Exposes the per-instance factory field to GeckoLib.
     */
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
