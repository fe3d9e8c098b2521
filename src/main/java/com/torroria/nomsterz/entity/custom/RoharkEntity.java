/*
 * Defines a tamable, GeckoLib-animated creature with melee goals, a quill shot, and stats from the
 * static setAttributes builder. Player clicks go through m_6071_. DHIRTA_SEED goes to the
 * inherited handler, ILGROSU on an untamed creature spends one item on a one-in-three taming roll,
 * and on a tamed one the commander item or Items.f_42398_ flips m_21839_. m_7515_ calls
 * attackEntityWithRangedAttack with m_5448_() before returning the idle sound, so quills fly at
 * the rate that method is called and only while a target is set. Two animation controllers pick
 * walk, sit or idle and play a one-shot attack clip that clears f_20911_.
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
import net.minecraft.world.entity.LivingEntity;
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

public class RoharkEntity extends TamableAnimal implements IAnimatable {

    // Animation factory
    private AnimationFactory factory = new AnimationFactory(this);


    public RoharkEntity(EntityType<? extends TamableAnimal> type, Level pLevel) {
        super(type, pLevel);

        this.f_19793_ = 1.0F;

    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // The fluid type argument is ignored, so no fluid drowns it, and canSwimInFluidType
        // accepts every type.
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
        // A base of 4 plus one draw from f_19853_.f_46441_.m_188503_(5); PiaraEntity adds the same
        // draw to a base of 1.
        return 4 + this.f_19853_.f_46441_.m_188503_(5);
    }

    // Sets entity attributes and health
    public static AttributeSupplier setAttributes() {
        // Six attributes are set, including f_22284_ at 10, which PiaraEntity's builder does not
        // set. Unlisted attributes keep what TamableAnimal.m_21552_ supplies.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22283_, 1.5)
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22268_(Attributes.f_22284_, 10)
                .m_22268_(Attributes.f_22277_, 20000)
                .m_22265_();
    }

    // Skape goals
    @Override
    protected void m_8099_() {
        // Priority numbers, not insertion order, rank the goals, lower first. Melee attack at 3
        // therefore outranks owner following at 4, and priority 1 holds both FloatGoal and
        // SitWhenOrderedToGoal.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // OwnerHurtByTargetGoal at 1 outranks the two target goals that share priority 2.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }



    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Always a new ROHARK from the registry supplier, whatever pOtherParent is.
        return ModEntityTypes.ROHARK.get().m_20615_(pLevel);
    }

    public boolean m_6898_(ItemStack pStack) {
        // Matches only stacks whose item is DHIRTA_SEED, regardless of count or other stack data.
        return pStack.m_41720_().equals(ModItems.DHIRTA_SEED.get());
    }

    // Tamable animal interaction
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Every branch below tests this one stack from the hand in pHand.
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Seed stacks leave here with the inherited result, so everything below handles only
        // non-seed items.
        if (this.m_6898_(itemstack)) {
            return super.m_6071_(pPlayer, pHand);
        } else {
            // With f_19853_.f_46443_ set, no state changes and the reply is CONSUME or PASS.
            // Example: m_21830_ and m_21824_ false with an empty hand gives PASS, and holding
            // ILGROSU instead gives CONSUME.
            if (this.f_19853_.f_46443_) {
                boolean canInteract = this.m_21830_(pPlayer) || this.m_21824_() || itemstack.m_150930_(ModItems.ILGROSU.get()) && !this.m_21824_();
                return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
            } else {
                // Each branch here returns only when its item matches. Other items fall past the
                // else-if to the inherited handler at the end.
                if (this.m_21824_()) {
                    if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        if (!pPlayer.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }

                        this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                        this.m_146852_(GameEvent.f_157806_, this);
                        return InteractionResult.SUCCESS;
                    }

                    // The inherited handler runs first. The toggle runs only if its result fails
                    // m_19077_ or m_6162_() holds, and only for a player passing m_21830_; in
                    // every other case that result is returned as is. The commander stack is never
                    // shrunk.
                    if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                        InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                        if (!interactionresult.m_19077_() || this.m_6162_()) {
                            if (this.m_21830_(pPlayer)) {
                                // Negating m_21827_ makes each successful use alternate the state.
                                // f_20899_, f_21344_ and the m_6710_ target are reset so no
                                // earlier movement or target remains.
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

                    // Same gating and reset as the commander branch above, except for the item use
                    // noted inside.
                    if (itemstack.m_150930_(Items.f_42398_)) {
                        InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                        if (!interactionresult.m_19077_() || this.m_6162_()) {
                            if (this.m_21830_(pPlayer)) {
                                // This item is used up on every toggle outside creative mode,
                                // unlike the commander item.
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

                else if (itemstack.m_150930_(ModItems.ILGROSU.get())){
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    // The m_188503_(3) draw must be 0 first. Only then is
                    // ForgeEventFactory.onAnimalTame called, and its true return cancels the
                    // taming.
                    if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                        // A successful tame leaves the creature in m_21839_(true), with path and
                        // target cleared, and broadcasts entity event 7. A failed attempt
                        // broadcasts 6.
                        this.m_21828_(pPlayer);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        this.f_19853_.m_7605_(this, (byte)7);
                    } else {
                        this.f_19853_.m_7605_(this, (byte)6);
                    }
                    // SUCCESS is returned for every ILGROSU use on an untamed creature, pass or
                    // fail.
                    return InteractionResult.SUCCESS;
                }

                return super.m_6071_(pPlayer, pHand);
            }
        }
    }


    // Set the animation data on the preset parameters
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        // Movement is tested first, so walk shows even while m_21825_() holds. A still creature
        // shows sit or idle according to m_21825_(), and each clip loops.
        if (event.isMoving() ) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rohark.walk", true));
            return PlayState.CONTINUE;
        }
        if (this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rohark.sit", true));
            return PlayState.CONTINUE;
        }

        if (!m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rohark.idle", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    public boolean hasTarget(){
        // True exactly when m_5448_() is non-null, the same value the quill guard tests.
        LivingEntity target = this.m_5448_();

        if (target == null){
            return false;
        }
        return true;
    }

    @Override
    public float m_6113_() {
        // Faster while in water
        if(this.m_20069_()){
            // The fixed 1.2 replaces the inherited speed rather than scaling it, so attribute
            // changes have no effect while m_20069_ holds. Out of it the inherited value is used.
            return 1.2f;
        }

        else{
            return super.m_6113_();
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a transition length of 0 and run side by side, so the attack clip
        // layers over walk, sit or idle.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));

        // attack
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));

    }

    // predicate for attack
    private PlayState attackPredicate(AnimationEvent event) {
        // The attack starts only if f_20911_ is set and the previous clip has stopped. If a clip
        // is still playing, the flag remains set and triggers once it stops.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // markNeedsReload lets the same non-looping clip replay from its start instead of
            // holding its last frame.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rohark.attack", false));
            // Clearing the flag ties each setting of f_20911_ to exactly one clip and one
            // ROHARK_ATTACK sound.
            f_20911_ = false;
            this.m_216990_(ModSounds.ROHARK_ATTACK.get());

        }

        // CONTINUE keeps the controller running even when nothing was started, so the test
        // repeats.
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
        // Each request for the idle sound also tries a quill shot at m_5448_(). With no target,
        // the guard in attackEntityWithRangedAttack skips the shot even though null is passed.
        this.attackEntityWithRangedAttack(this.m_5448_());
        return ModSounds.ROHARK_IDLE.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The damage source is not consulted, and every hit plays ROHARK_HIT.
        return ModSounds.ROHARK_HIT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ROHARK_DEATH.get();
    }

    // Shoot quill at target
    public void attackEntityWithRangedAttack(LivingEntity target) {

        // Only fire while a target is set
        if (this.m_5448_() instanceof LivingEntity) {
            // The aim goes at one third of the target's height. The horizontal distance does
            // not include the vertical difference.
            double dx = target.m_20185_() - this.m_20185_();
            // The guard tests m_5448_(), not the target argument, so a shot needs a current target
            // even if another entity is passed. From m_7515_ the two are the same value.
            double dy = target.m_20227_(0.33D) - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            // Worked example: dx 6 and dz 8 give a horizontal distance of 10, which is not above
            // 10, so dy is used as is. dx 9 and dz 12 give 15, so the aim is raised by 0.2.
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

            // Spawn RoharkQuillProjectile entity and adding motion to it
            RoharkQuillProjectile arrow = new RoharkQuillProjectile(ModEntityTypes.ROHARK_QUILL_PROJECTILE.get(), this, this.f_19853_);
            // Beyond 10 blocks horizontally the aim is raised by 0.2; the quill flies along the
            // offset at speed 1.6.
            if(horizontalDistance > 10.0D) {
                arrow.m_6686_(dx, dy + 0.2F, dz, 1.6F, 0.0F);
            } else {
                arrow.m_6686_(dx, dy, dz, 1.6F, 0.0F);
            }
            // The quill enters the world only through m_7967_. It was built with this creature and
            // f_19853_ passed to its constructor, and it is spawned whichever aim branch ran.
            this.f_19853_.m_7967_(arrow);
        }
    }
}
