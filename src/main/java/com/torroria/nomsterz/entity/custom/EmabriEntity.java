/*
 * A tamable, rideable animal animated through GeckoLib: two animation controllers choose a walk,
 * sit or idle loop and a one-shot attack clip, while the entity sets its attributes, AI goals,
 * drops and sounds. m_6071_ routes player interaction between taming with any of three items,
 * healing with food, and toggling m_21839_ with a commander item or Items.f_42398_. Riding runs
 * through m_7888_, which stores a jump scale in playerJumpPendingScale, and m_7023_, which spends
 * it on the next tick where f_19861_ holds and then clears it together with isJumping. When
 * m_20069_ holds and there is a target, m_8119_ sets the motion and m_7023_ only applies it.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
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

/**
 * Combines TamableAnimal behaviour with GeckoLib's IAnimatable and PlayerRideableJumping; the jump
 * fields below are shared between m_7888_, m_7199_ and m_7023_.
 */
public class EmabriEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping {
    /**
     * Each instance owns its own factory, which GeckoLib reaches through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Zero means no jump is pending; m_7888_ sets a value from 0.4 to 1.0, and m_7023_ resets it
     * to zero after a jump or whenever f_19861_ holds.
     */
    protected float playerJumpPendingScale;
    /**
     * Starts true and is set true again by m_7888_ for non-negative power and by m_7199_.
     */
    private boolean allowStandSliding = true;
    protected boolean isJumping;

    public EmabriEntity(EntityType<? extends TamableAnimal> entityType, Level pLevel) {
        super(entityType, pLevel);
        this.f_19793_ = 1.0F;
    }

    /**
     * Returns true for every fluid type and rider, with no check on either argument.
     */
    public boolean canBeRiddenUnderFluidType(FluidType type, Entity rider) {
        return true;
    }

    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return true;
    }

    @Override
    public boolean canStartSwimming() {
        return super.canStartSwimming();
    }

    @Override
    protected SoundEvent m_5501_() {
        return super.m_5501_();
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }
    @Override
    public boolean m_6785_(double p_29455_) {
        return false;
    }
    @Override
    public int m_213860_() {
        return 3 + this.f_19853_.f_46441_.m_188503_(5);
    }

    /**
     * Starts from TamableAnimal.m_21552_ and sets seven attributes before m_22265_ builds the
     * supplier; f_22288_ at 0.5 is read by getCustomJump as the base jump strength, and f_22279_
     * at 0.115 is the speed m_7023_ applies while ridden.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 6D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22283_, 2D)
                .m_22268_(Attributes.f_22279_, 0.115F)
                .m_22268_(Attributes.f_22288_, 0.5D)
                .m_22268_(Attributes.f_22284_, 6D)
                .m_22268_(Attributes.f_22277_, 30D).m_22265_();
    }
    @Override
    public boolean m_6040_() {

        return true;
    }

    /**
     * In a goal selector a lower number runs first, so SitWhenOrderedToGoal at 0 outranks
     * following the owner, melee attacks and breeding; among target goals, striking back at
     * whatever hurt this entity (0) comes before the owner-related goals and then players,
     * villagers and tropical fish. The third argument of each NearestAttackableTargetGoal is
     * whether the target must be visible: true for players and fish, false for villagers.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1));

        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.6, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this,  Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<AbstractVillager>(this,  AbstractVillager.class, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<TropicalFish>(this,  TropicalFish.class, true));
    }

    /**
     * Ignores the other parent and always asks the registered EMABRI type for a new instance in
     * the given level.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.EMABRI.get().m_20615_(pLevel);
    }

    /**
     * Only an exact match with Items.f_42400_ counts, and m_6071_ uses this one test both for the
     * super path and for healing.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_().equals(Items.f_42400_);
    }

    /**
     * Food goes to super unless m_21824_ holds and health is below m_21233_; that case, like every
     * non-food item, falls through to the side-specific handling below.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (this.m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
                    return super.m_6071_(player, hand);
        } else {
            // On this side nothing changes state; the method only answers CONSUME or PASS so the
            // hand interaction is or is not claimed.
            if(this.f_19853_.f_46443_) {

                // Because && binds tighter than ||, the last term is (one of the three items &&
                // !m_21824_); as m_21824_ is already an earlier alternative, the test reduces to
                // m_21830_(player), m_21824_, or holding any of the three items.
                boolean canInteract = this.m_21830_(player) || this.m_21824_() || (itemstack.m_150930_(Items.f_42528_) || itemstack.m_150930_(Items.f_42526_) || itemstack.m_150930_(Items.f_42527_)) && !this.m_21824_();
                return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
            } else {
                if (this.m_21824_()) {
                    // Food reaches this branch only when the tamed one is hurt, and heals it.
                    if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        // The heal amount comes from the held item's food properties as seen by
                        // this entity, so a different food item would heal by its own value.
                        this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                        // The stack shrinks by one unless the player's f_35937_ ability flag is
                        // set; the same check guards every consumption in this method.
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
                        this.m_146852_(GameEvent.f_157806_, this);
                
                        return InteractionResult.SUCCESS;
                        
                    } else if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                        // Super runs first; the toggle only happens when its result fails m_19077_
                        // (or m_6162_ holds) and the player passes m_21830_, so another player
                        // gets the super result instead.
                        InteractionResult interactionresult = super.m_6071_(player, hand);
                        if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(player)) {
                            // Toggling m_21839_ also clears f_20899_, stops the navigator and
                            // drops the current target, so the entity stays put in its new state.
                            // Unlike the Items.f_42398_ branch below, the commander item is not
                            // used up.
                            this.m_21839_(!this.m_21827_());
                            this.f_20899_ = false;
                            this.f_21344_.m_26573_();
                            this.m_6710_(null);
                            return InteractionResult.SUCCESS;
                        } else
                            return interactionresult;
                    } else if (itemstack.m_150930_(Items.f_42398_)) {
                        InteractionResult interactionresult = super.m_6071_(player, hand);
                        if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(player)) {
                            if (!player.m_150110_().f_35937_) {
                                itemstack.m_41774_(1);
                            }
                            this.m_21839_(!this.m_21827_());
                            this.f_20899_ = false;
                            this.f_21344_.m_26573_();
                            this.m_6710_(null);
                            return InteractionResult.SUCCESS;
                        } else {
                            return interactionresult;
                        }
                    }

                } else if (itemstack.m_150930_(Items.f_42528_) || itemstack.m_150930_(Items.f_42526_) || itemstack.m_150930_(Items.f_42527_)) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    // Taming needs m_188503_(5) to return 0 and the Forge tame event not to be
                    // cancelled (onAnimalTame returns true when cancelled); on success the player
                    // becomes owner via m_21828_ and the entity is set to m_21839_(true) with no
                    // target.
                    if (this.f_19796_.m_188503_(5) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                        this.m_21828_(player);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        // Entity event 7 is broadcast on success and 6 on failure; SUCCESS is
                        // returned in both cases.
                        this.f_19853_.m_7605_(this, (byte)7);
                    } else {
                        this.f_19853_.m_7605_(this, (byte)6);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
            // Reached on the non-f_46443_ side by a tamed entity holding an unhandled item, or an
            // untamed one holding anything but food or the taming items.
            return super.m_6071_(player, hand);
        }
    }
    
    /* Animation */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.emabri.walk", true));
            return PlayState.CONTINUE;
        }
        else if (  this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.emabri.sit", true));
            return PlayState.CONTINUE;
        }
        else if (!this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.emabri.idle", true));
            return PlayState.CONTINUE;
        }
        
        return PlayState.STOP;
    }

    /**
     * With a target and m_20069_, the offset self minus target is added to the entity's position
     * to find the probed block. The motion passed to m_20334_ is the negated offset divided by 20,
     * so it points toward the target. Example: self at x=0, target at x=10 gives offset (-10,0,0),
     * distance 10, speed 3-(10-5)/5=2, vector (-2,0,0), motion (0.1,0,0) per call.
     */
    @Override
    public void  m_8119_() {
        LivingEntity livingentity = this.m_5448_();
        if(livingentity!=null && this.m_20069_() ){
            Vec3 vector3d = new Vec3(this.m_20185_() - livingentity.m_20185_(), this.m_20186_() - livingentity.m_20186_(), this.m_20189_() - livingentity.m_20189_());
            BlockState blockstate = this.f_19853_.m_8055_(new BlockPos(this.m_20185_() + vector3d.f_82479_, this.m_20186_() + vector3d.f_82480_, this.m_20189_() + vector3d.f_82481_));
            FluidState fluidstate = this.f_19853_.m_6425_(new BlockPos(this.m_20185_() + vector3d.f_82479_, this.m_20186_() + vector3d.f_82480_, this.m_20189_() + vector3d.f_82481_));
            if (fluidstate.m_205070_(FluidTags.f_13131_) || blockstate.m_60795_()) {;
                double distance = vector3d.m_82553_();
                if (distance > 0.0D) {
                    vector3d = vector3d.m_82541_();
                    double speed = 3.0D;
                    // Beyond 5 blocks the speed drops by 1 for every further 5 blocks; at 20
                    // blocks it reaches 0, and from there the vector stays unit length because
                    // scaling is skipped when speed is not above zero.
                    if (distance > 5.0D) {
                        speed = speed - (distance - 5.0D) / 5.0D;
                    }

                    if (speed > 0.0D) {
                        vector3d = vector3d.m_82490_(speed);
                    }
                }

                // When the probed block passes m_60795_, the y component is subtracted out,
                // leaving only horizontal motion.
                if (blockstate.m_60795_()) {
                    vector3d = vector3d.m_82492_(0.0D, vector3d.f_82480_, 0.0D);
                }

                this.m_20334_(-((float) vector3d.f_82479_) / 20F, -((float) vector3d.f_82480_) / 20F, -((float) vector3d.f_82481_) / 20F);
            }
        }

        super.m_8119_();
    }



    /**
     * Ridden while m_20069_ holds gives 0.2, unridden gives 0.4, and any other case defers to
     * super; m_7023_ derives both f_20887_ and the ridden swim speed from this value.
     */
    @Override
    public float m_6113_() {
        if (this.m_20069_() && this.m_20160_()) {
           return 0.2F;
        } else {
           return this.m_20069_() ? 0.4F : super.m_6113_();
        }
     }

    /**
     * Both controllers use a transition length of 0; "controller" drives the looping pose and
     * "attackController" overlays the attack clip.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // A new attack clip starts only once the previous one has reached Stopped; until then
        // f_20911_ stays set, so a swing during a running clip is played afterwards rather than
        // lost.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.emabri.attack", false));
            this.m_216990_(ModSounds.EMABRI_HIT.get());
            // Clearing the flag here makes each trigger play the clip and the hit sound exactly
            // once.
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public boolean m_6573_(Player p_21834_) {
        return false;
    }

    @Override
    protected boolean m_7341_(Entity ent) {
        return false;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.EMABRI_IDLE.get();
    }

    /**
     * The same hit sound is returned for every damage source and also by m_5592_ below.
     */
    @Override
    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.EMABRI_HIT.get();
    }

    @Override
    @Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.EMABRI_HIT.get();
    }

    /**
     * Only when f_46443_ is false does the player take this entity's m_146908_ and m_146909_
     * rotations and then mount through m_20329_.
     */
    protected void doPlayerRide(Player player) {
        if(!this.f_19853_.f_46443_){
        player.m_146922_(this.m_146908_());
        player.m_146926_(this.m_146909_());
        player.m_20329_(this);

        }
    }

    /**
     * Returns m_146895_ only when it is a LivingEntity, otherwise null; m_7023_ dereferences the
     * result only in branches that also require m_20160_.
     */
    @javax.annotation.Nullable
    public LivingEntity getControllingPassenger() {
        Entity entity = this.m_146895_();
        if (entity instanceof LivingEntity) {
            return (LivingEntity)entity;
        }

        return null;
    }

    @Override
    public void m_7332_(Entity entity) {
        this.positionRider(entity, Entity::m_6034_);

    }

    /**
     * Super places the passenger first, then the position is overwritten 0.1 along the body
     * rotation f_20883_. Example: at 0 degrees sin=0 and cos=1, so the rider sits at z+0.1; at 90
     * degrees it sits at x-0.1. The height is m_20227_(0.5) plus the passenger's m_6049_() plus
     * 0.1.
     */
    private void positionRider(Entity passenger, Entity.MoveFunction callback) {
        super.m_7332_(passenger);
        float sin = Mth.m_14031_(this.f_20883_ * ((float)Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float)Math.PI / 180F));
        float dist = 0.1F;
        passenger.m_6034_(this.m_20185_() - dist * sin, this.m_20227_(0.5D) + passenger.m_6049_() + 0.1D, this.m_20189_() + dist * cos);
        if (passenger instanceof LivingEntity) {
            ((LivingEntity)passenger).f_20883_ = this.f_20883_;
        }

    }

    /**
     * Only a successful super attack on a LivingEntity adds MobEffects.f_19597_ at amplifier 0 for
     * duration*20 ticks: 140 on NORMAL, 300 on HARD, and none on other difficulties because
     * duration stays 0.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        if (super.m_7327_(entity)) {
            if (entity instanceof LivingEntity) {
                int duration = 0;
                if(this.f_19853_.m_46791_()==Difficulty.NORMAL)
                    duration=7;
                else if(this.f_19853_.m_46791_()==Difficulty.HARD)
                    duration=15;

                if(duration>0)
                    ((LivingEntity) entity).m_147207_(new MobEffectInstance(MobEffects.f_19597_, duration*20, 0), this);
            }

            return true;
        } else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see net.minecraft.world.entity.LivingEntity#m_7023_(net.minecraft.world.phys.Vec3)
     */
    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // Four cases follow: ridden with f_19861_, ridden with m_20069_, m_20069_ without a living
        // target, m_20069_ with one, and anything else goes to super.
        if (this.m_6084_()) {
            LivingEntity livingentity = this.getControllingPassenger();
            if (this.m_20160_() && (this.f_19861_)) {
                // Direction
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;

                // Speed
                float strafe = livingentity.f_20900_ * 0.5F;
                float forward = livingentity.f_20902_;
                // Backward input is scaled to a quarter, so -1.0 becomes -0.25; forward input is
                // kept in full.
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }
                if (this.f_19861_ && this.playerJumpPendingScale == 0.0F && !allowStandSliding) {
                    strafe = 0;
                    forward = 0;
                }
                // Jump
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    // Strength is the f_22288_ attribute times the pending scale times m_20098_(),
                    // plus m_182332_(). Example: 0.5 base at full scale 1.0 gives 0.5 before those
                    // two factors.
                    double jumpStrength = this.getCustomJump() * this.playerJumpPendingScale * this.m_20098_();
                    double jumpY = jumpStrength + this.m_182332_();
                    Vec3 velocity = this.m_20184_();
                    this.m_20334_(velocity.f_82479_, jumpY, velocity.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    net.minecraftforge.common.ForgeHooks.onLivingJump(this);

                    // Only forward input adds a push along the facing: at 0 degrees and scale 1.0
                    // that is +0.4 on z.
                    if (forward > 0.0F) {
                        float sin = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F));
                        float cos = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
                        this.m_20256_(this.m_20184_().m_82520_(-0.4F * sin * this.playerJumpPendingScale, 0.0D, 0.4F * cos * this.playerJumpPendingScale));
                    }

                    // Clearing the scale and setting isJumping keeps one charge from firing a
                    // second jump.
                    this.playerJumpPendingScale = 0.0F;
                }

                this.f_20887_ = this.m_6113_() * 0.1F;
                // With m_6109_, super moves the entity at the f_22279_ attribute speed using the
                // rider's strafe and forward; otherwise a Player rider gets zero motion instead.
                if (this.m_6109_()) {
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, pTravelVector.f_82480_, forward));
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                // This runs after the move, so if f_19861_ has turned false, isJumping stays true
                // until a later grounded ridden tick.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            } else if (this.m_20069_() && this.m_20160_()) {
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Ridden here, m_6113_ returns 0.2, so the swim speed is 0.045.
                float swimSpeed = this.m_6113_() * 0.225F;
                double vertical = pTravelVector.f_82480_;
                // This second assignment replaces the head rotation set just above with the
                // rider's own f_20885_.
                this.f_20885_ = livingentity.f_20885_;
                double lookY = livingentity.m_20154_().f_82480_;
                // With forward input, the rider's look direction sets the vertical input when
                // m_5842_ holds or the rider looks downward.
                if ((livingentity.f_20902_ != 0.0F) && (this.m_5842_() || lookY < 0.0F)) {
                    vertical = lookY;
                }

                this.m_7910_(swimSpeed);
                pTravelVector = new Vec3(pTravelVector.f_82479_, vertical, livingentity.f_20902_);
                // Upward motion above 0.25 is multiplied by 1.2, 1.5 and 1.2 when the block state
                // above the m_20299_(1.0) position passes m_76178_ on its fluid state and m_20069_
                // holds.
                if (this.m_20184_().f_82480_ > 0.25D && this.f_19853_.m_8055_(new BlockPos(this.m_20299_(1.0F)).m_7494_()).m_60819_().m_76178_() && this.m_20069_()) {
                    this.m_20256_(this.m_20184_().m_82542_(1.2D, 1.5D, 1.2D));
                }
                this.m_19920_(this.m_6113_(), pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                // Velocity is damped to 90% each tick; with no forward input, no target and
                // m_21825_ false, a further -0.003 is added to y.
                this.m_20256_(this.m_20184_().m_82490_(0.9D));
                if (pTravelVector.f_82481_ == 0.0D && this.m_5448_() == null && !this.m_21825_())
                    this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.003D, 0.0D));
            } else if (this.m_20069_() && !(this.m_5448_() instanceof LivingEntity)) {
                super.m_7023_(pTravelVector);
            } else if (this.m_20069_()) {
                this.m_6478_(MoverType.SELF, this.m_20184_());
            } else {
                super.m_7023_(pTravelVector);

            }
        }
    }

    @Override
    public void m_142098_(double p_146075_, double p_146076_, double p_146077_) {
        super.m_142098_(p_146075_, p_146076_, p_146077_);
    }

    /**
     * Negative power counts as 0 and gives scale 0.4; from 90 upward the scale is 1.0, and in
     * between it is 0.4+0.4*power/90, so 45 gives 0.6 and 89 gives about 0.796 before jumping to
     * 1.0 at 90.
     */
    @Override
    public void m_7888_(int jumpPower) {
       if (jumpPower < 0) {
          jumpPower = 0;
       } else {
          this.allowStandSliding = true;
       }

       if (jumpPower >= 90) {
          this.playerJumpPendingScale = 1.0F;
       } else {
          this.playerJumpPendingScale = 0.4F + 0.4F * jumpPower / 90.0F;
       }

    }

    @Override
    public boolean m_7132_() {
       return true;
    }
    /**
     * m_7023_ reads this so a second jump cannot start before isJumping is reset.
     */
    public boolean isJumping() {
       return this.isJumping;
    }
    /**
     * Sets allowStandSliding and calls playJumpSound, whose body is empty.
     */
    @Override
    public void m_7199_(int p_189808_1_) {
        this.allowStandSliding = true;
        this.playJumpSound();
    }
    public void playJumpSound() {
    }
    public void m_8012_() {
    }

    public void setIsJumping(boolean jumping) {
       this.isJumping = jumping;
    }
    /**
     * Reads the f_22288_ attribute, 0.5 by default from setAttributes, as the base for ridden
     * jumps.
     */
    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
     }

    /**
     * Returns the same passenger as getControllingPassenger, so both follow the LivingEntity check
     * there.
     */
    @javax.annotation.Nullable
    public Entity m_6688_() {
        return this.getControllingPassenger();
    }
 }
