/*
 * Defines a tamable, GeckoLib-animated creature whose stats come from the static setAttributes
 * builder and whose AI is a fixed set of movement and targeting goals. Player clicks go through
 * m_6071_. A DHIRTA_SEED stack goes straight to the inherited handler. On an untamed creature, an
 * ILGROSU stack spends one item on a one-in-three taming roll. On a tamed one, the commander item
 * or Items.f_42398_ flips the m_21839_ state. Two animation controllers read entity state: one
 * picks walk, sit or idle, and the other plays a one-shot attack clip and clears the f_20911_ flag
 * it reacts to.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.sound.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class PiaraEntity extends TamableAnimal implements IAnimatable {

    // Animation factory
    private AnimationFactory factory = new AnimationFactory(this);


    public PiaraEntity(EntityType<? extends TamableAnimal> type, Level pLevel) {
        super(type, pLevel);

        this.f_19793_ = 1.0F;

    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // The fluid type is ignored, so no fluid makes it drown; canSwimInFluidType below likewise
        // accepts every fluid type.
        return false;
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return true;
    }

    @Override
    protected SoundEvent m_5501_() {
        return super.m_5501_();
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    // Never despawns when far from players
    @Override
    public boolean m_6785_(double pDistance) {
        return false;
    }

    @Override
    public int m_213860_() {
        // The reward is a base of 1 plus one draw from f_19853_.f_46441_.m_188503_(5);
        // RoharkEntity uses the same draw on a base of 4.
        return 1 + this.f_19853_.f_46441_.m_188503_(5);
    }

    // Sets entity attributes and health
    public static AttributeSupplier setAttributes() {
        // Only the five listed attributes are set here; any other keeps what
        // TamableAnimal.m_21552_ supplies, and m_22265_ builds the final supplier.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0)
                .m_22268_(Attributes.f_22281_, 2.0)
                .m_22268_(Attributes.f_22283_, 1.5)
                .m_22268_(Attributes.f_22279_, 0.8F)
                .m_22268_(Attributes.f_22277_, 20000)
                .m_22265_();
    }

    // Skape goals
    @Override
    protected void m_8099_() {
        // Goals compete by priority number, lower winning, not by the order they are added. Melee
        // attack at 3 therefore ranks ahead of owner following at 4 even though it is added after
        // it. FloatGoal and SitWhenOrderedToGoal share priority 1.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The f_21346_ goals choose targets. OwnerHurtByTargetGoal at 1 ranks first, and
        // OwnerHurtTargetGoal and HurtByTargetGoal share priority 2.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }



    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The offspring is always a fresh PIARA made through the registry supplier; pOtherParent
        // is not consulted.
        return ModEntityTypes.PIARA.get().m_20615_(pLevel);
    }

    public boolean m_6898_(ItemStack pStack) {
        // True only when the stack's item is DHIRTA_SEED; the stack's count and other data play no
        // part.
        return pStack.m_41720_().equals(ModItems.DHIRTA_SEED.get());
    }

    // Tamable animal interaction
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // pHand selects which held stack is used, and every branch below tests this one stack.
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Seed stacks return here with the inherited result, before any check below, so the later
        // branches deal only with other items.
        if (this.m_6898_(itemstack)) {
            return super.m_6071_(pPlayer, pHand);
        } else {
            // When f_19853_.f_46443_ is set nothing changes; the reply only signals interest.
            // Example: with m_21830_ and m_21824_ both false and an empty hand the result is PASS,
            // and the same player holding ILGROSU gets CONSUME.
            if (this.f_19853_.f_46443_) {
                boolean canInteract = this.m_21830_(pPlayer) || this.m_21824_() || itemstack.m_150930_(ModItems.ILGROSU.get()) && !this.m_21824_();
                return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
            } else {
                // The branches in this block return only when their item matches. Any other item
                // held while m_21824_() is true skips the else-if and reaches the inherited
                // handler at the end.
                if (this.m_21824_()) {
                    if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        if (!pPlayer.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }

                        this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                        this.m_146852_(GameEvent.f_157806_, this);
                        return InteractionResult.SUCCESS;
                    }

                    // The inherited handler runs first, and its result gates the toggle. The
                    // toggle happens only if that result fails m_19077_ or m_6162_() is true, and
                    // then only if m_21830_(pPlayer) holds. Otherwise the inherited result is
                    // returned unchanged. The commander stack is never shrunk.
                    if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                        InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                        if (!interactionresult.m_19077_() || this.m_6162_()) {
                                if (this.m_21830_(pPlayer)) {
                                    // Setting m_21839_ to the negation of m_21827_ alternates the
                                    // state on each successful use. Resetting f_20899_, calling
                                    // f_21344_.m_26573_() and passing null to m_6710_ keep no
                                    // earlier movement or target.
                                    this.m_21839_(!this.m_21827_());
                                    this.f_20899_ = false;
                                    this.f_21344_.m_26573_();
                                    this.m_6710_(null);
                                    return InteractionResult.SUCCESS;
                                }
                                return interactionresult;
                            }
                        return interactionresult;
                    }

                    // Same gating and reset as the commander branch, with the one difference noted
                    // inside.
                    if (itemstack.m_150930_(Items.f_42398_)) {
                        InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                        if (!interactionresult.m_19077_() || this.m_6162_()) {
                            if (this.m_21830_(pPlayer)) {
                                // Unlike the commander item, this item is used up on every toggle
                                // outside creative mode.
                                if (!pPlayer.m_150110_().f_35937_) {
                                    itemstack.m_41774_(1);
                                }
                                this.m_21839_(!this.m_21827_());
                                this.f_20899_ = false;
                                this.f_21344_.m_26573_();
                                this.m_6710_(null);
                                return InteractionResult.SUCCESS;
                            }
                            return interactionresult;
                        }
                        return interactionresult;
                    }
                }

                else if(itemstack.m_150930_(ModItems.ILGROSU.get())){
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    // m_188503_(3) == 0 is tested first. Because && short-circuits,
                    // ForgeEventFactory.onAnimalTame is called only after that draw hits 0, and a
                    // true return from it blocks the taming.
                    if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                        // On success the creature is set to m_21839_(true) right away, with
                        // movement and target cleared, and entity event 7 is broadcast. A failed
                        // roll broadcasts 6 instead.
                        this.m_21828_(pPlayer);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        this.f_19853_.m_7605_(this, (byte)7);
                    } else {
                        this.f_19853_.m_7605_(this, (byte)6);
                    }
                    // Any ILGROSU use on an untamed creature reports SUCCESS whether or not the
                    // roll passed.
                    return InteractionResult.SUCCESS;
                }

                return super.m_6071_(pPlayer, pHand);
            }
        }
    }


    // Set the animation data on the preset parameters
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        // The tests run in order, so movement wins: a moving creature shows walk even while
        // m_21825_() holds, and a still one shows sit or idle according to m_21825_(). Every clip
        // chosen here loops.
        if (event.isMoving() ) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.piara.walk", true));
            return PlayState.CONTINUE;
        }
        if (this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.piara.sit", true));
            return PlayState.CONTINUE;
        }

        if (!m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.piara.idle", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public float m_6113_() {
        return super.m_6113_();
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers, each with a transition length of 0, run side by side, so the attack
        // clip can play over walk, sit or idle.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));

        // attack
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));

    }

    // predicate for attack
    private PlayState attackPredicate(AnimationEvent event) {
        // The attack starts only when f_20911_ is set and the previous clip has stopped. While a
        // clip still plays, the flag stays set and is acted on once it stops.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // markNeedsReload makes the same non-looping clip restart from its beginning instead
            // of staying at its finished end.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.piara.attack", false));
            // Clearing the flag here means each setting of f_20911_ yields one clip and one
            // PIARA_ATTACK sound.
            f_20911_ = false;
            this.m_216990_(ModSounds.PIARA_ATTACK.get());
        }

        // CONTINUE is returned even when nothing starts, so the controller stays active and the
        // check runs again.
        return PlayState.CONTINUE;
    }

    // Can't be leashed
    @Override
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    // Can't ride
    @Override
    protected boolean m_7341_(Entity pEntity) {
        return false;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }


    // Functions for sounds and death
    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.PIARA_IDLE.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The damage source is ignored, and every hit plays PIARA_HIT.
        return ModSounds.PIARA_HIT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PIARA_DEATH.get();
    }


}
