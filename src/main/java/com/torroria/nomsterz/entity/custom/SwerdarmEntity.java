/*
 * Defines a tameable, rideable mob with GeckoLib animations. setAttributes supplies the base
 * stats, m_8099_ registers its goals, and m_6071_ routes player interaction: healing, toggling
 * m_21839_, mounting, or the taming roll. While ridden, m_7023_ turns the controlling passenger's
 * input into movement, and m_7332_ places that passenger on the body. A jump charge passes from
 * m_7888_ to m_7023_ through playerJumpPendingScale, isJumping and allowStandSliding. The f_20911_
 * flag is consumed by attackPredicate, which plays one attack clip and one hit sound per setting.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.sound.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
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

public class SwerdarmEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping  {

    /**
     * Handed to GeckoLib through getFactory; both controllers added in registerControllers are
     * created against this entity.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Jump charge for a ridden jump. It is 0 when nothing is pending, and m_7888_ sets it between
     * 0.4 and 1.0. m_7023_ uses it once and then resets it to 0.
     */
    protected float playerJumpPendingScale;
    /**
     * Starts true, and m_7888_ (for non-negative input) and m_7199_ set it true again. The
     * input-zeroing branch in m_7023_ applies only while it is false.
     */
    private boolean allowStandSliding = true;
    /**
     * Set true when m_7023_ launches a ridden jump. Cleared in m_7023_ once f_19861_ holds, so a
     * second launch cannot start mid-air.
     */
    protected boolean isJumping;
    public SwerdarmEntity(EntityType<? extends TamableAnimal> p_21803_, Level p_21804_) {
        super(p_21803_, p_21804_);
        this.f_19793_ = 1f;
    }

    /**
     * Forge fluid hook: returns false for every FluidType, so no fluid is treated as drowning this
     * mob.
     */
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    /**
     * Forge fluid hook: returns true for every FluidType.
     */
    public boolean canSwimInFluidType(FluidType type) {
        return true;
    }

    protected SoundEvent m_5501_() {
        return super.m_5501_();
    }


    protected boolean m_8028_() {
        return false;
    }

    public boolean m_6785_(double p_21807_) {
        return false;
    }


    /**
     * Adds m_188503_(5) on the level's f_46441_ to a base of 10, so the result can differ between
     * calls.
     */
    public int m_213860_() {
        return 10 + this.f_19853_.f_46441_.m_188503_(5);
    }

    /**
     * Builds on the TamableAnimal.m_21552_ base builder, overrides seven attribute values and
     * finishes with m_22265_. f_22276_ is 50, f_22281_ is 10 and f_22277_ is 20000.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22281_, 10.0f)
                .m_22268_(Attributes.f_22283_, 1.0D)//attack speed
                .m_22268_(Attributes.f_22279_, 0.465F)//movspeed
                .m_22268_(Attributes.f_22288_, 0.5D)//jumpstr
                .m_22268_(Attributes.f_22284_, 0.5D)//armor
                .m_22268_(Attributes.f_22277_, 20000)
                .m_22265_();
    }

    /**
     * Fills two selectors: f_21345_ gets the movement and behaviour goals, f_21346_ the targeting
     * goals. Goals are added out of integer order, for example MeleeAttackGoal with 3 after
     * FollowOwnerGoal with 4. Creeper and NyangaEntity both share the value 6.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this,1));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7, 2, 100, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.60D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // The empty Class array means no attacker types are passed to HurtByTargetGoal.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this, new Class[0]));
        // The third argument is true for every target type except AbstractVillager.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Creeper.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, NyangaEntity.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Cow.class, true));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Sheep.class, true));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(final ServerLevel player, final AgeableMob mate) {
        return ModEntityTypes.SWERDARM.get().m_20615_(player);

    }

    /**
     * True only for cooked or raw nyanga meat, compared by Item identity. Natshai meat, which the
     * taming branch of m_6071_ uses, is not accepted here.
     */
    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_().equals(ModItems.COOKED_NYANGA_MEAT.get()) || stack.m_41720_().equals(ModItems.RAW_NYANGA_MEAT.get());
    }
    
/**
 * A stack accepted by m_6898_ goes straight to the superclass, unless the mob is tamed and
 * hurt, when the feeding branch below heals it.
 */
public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(player, hand);
        } else {
            // Everything that changes state happens only when f_46443_ is false. The client side
            // only returns the guess in the final else branch.
            if (!this.f_19853_.f_46443_) {
                if (this.m_21824_()) {
                    // Healing branch. The heal amount comes from the held stack's FoodProperties
                    // via m_38744_. Once m_21223_ reaches m_21233_, this branch stops matching,
                    // and nyanga meat goes back to super through the check at 146.
                    if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                        FoodProperties foodproperties = itemstack.getFoodProperties(this);
                        // When the player's abilities flag f_35937_ is set, the stack is not
                        // shrunk; the same check guards the shrink calls further down.
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }

                        this.m_5634_(foodproperties.m_38744_());
                        this.m_146852_(GameEvent.f_157806_, this);
                        return InteractionResult.SUCCESS;
                    }
                    // NOMSTER_COMMANDER flips m_21839_, clears f_20899_, calls m_26573_ on the
                    // navigator and m_6710_(null). It consumes nothing, but only if
                    // m_21830_(player) holds and super did not report m_19077_, or m_6162_ is
                    // true.
                    if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                        InteractionResult interactionresult = super.m_6071_(player, hand);
                        if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(player)) {
                            this.m_21839_(!this.m_21827_());
                            this.f_20899_ = false;
                            this.f_21344_.m_26573_();
                            this.m_6710_(null);
                            return InteractionResult.SUCCESS;
                        }
                        return interactionresult;
                    }
                    // Items.f_42442_ uses the same gate and effects as the commander item, but it
                    // also removes one item per toggle.
                    if (itemstack.m_150930_(Items.f_42442_)) {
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
                        }
                        return interactionresult;
                    }
                    // An empty hand mounts the player, but only while neither m_21825_ nor m_6162_
                    // holds. If m_20069_ holds, m_21839_(false) is then applied.
                    if (itemstack.m_41619_() && !this.m_21825_() && !this.m_6162_()) {
                        this.doPlayerRide(player);
                        if (this.m_20069_()) {
                            this.m_21839_(false);
                        }

                        // Inside the server-only branch f_46443_ is false, so m_19078_ gets false
                        // here.
                        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                    }


                    return super.m_6071_(player, hand);
                } else if ((itemstack.m_150930_(ModItems.COOKED_NATSHAI_MEAT.get()) || itemstack.m_150930_(ModItems.RAW_NATSHAI_MEAT.get())) && this.m_6162_()) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    // Taming succeeds only when f_19796_.m_188503_(3) returns 0 and
                    // ForgeEventFactory.onAnimalTame returns false. On success it sets the owner,
                    // stops navigation, clears the target and applies m_21839_(true). Byte 7 is
                    // broadcast through m_7605_ on success and byte 6 on failure.
                    if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                        this.m_21828_(player);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        this.f_19853_.m_7605_(this, (byte)7);
                    } else {
                        this.f_19853_.m_7605_(this, (byte)6);
                    }

                    return InteractionResult.SUCCESS;
                } else {
                    return super.m_6071_(player, hand);

                }
            } else {

                // Client-side guess that mirrors the server: CONSUME when the player owns it, it is
                // tamed or it is an untamed baby offered a taming meat, otherwise PASS.
                boolean canInteract = this.m_21830_(player) || this.m_21824_() || (itemstack.m_150930_(ModItems.COOKED_NATSHAI_MEAT.get()) || itemstack.m_150930_(ModItems.RAW_NATSHAI_MEAT.get())) && this.m_6162_() && !this.m_21824_();
                return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;

            }
        }
    }
    /**
     * Checks run in a fixed order: movement wins over m_21825_, so a moving mob loops the walk
     * clip even when m_21825_ holds. Otherwise it loops sit or idle.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {



        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.swerdarm.walk", true));
            return PlayState.CONTINUE;
        }

        if(this.m_21825_()){

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.swerdarm.sit", true));
            return PlayState.CONTINUE;
        }
        if (!this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.swerdarm.idle", true));
            return PlayState.CONTINUE;

        }

        return PlayState.STOP;

    }

@Override
public void m_8119_() {
    super.m_8119_();

}


    
    /**
     * Returns 1.2 while m_20069_ holds, and super's value otherwise. m_7023_ scales this by 0.1
     * for f_20887_, which gives 0.12 in that case.
     */
    @Override
    public float m_6113_() {
        if (this.m_20069_()) {
            return 1.2F;
        }
        return super.m_6113_();
    }

    /**
     * Registers two controllers, both with a transition length of 0. The locomotion loop and the
     * attack clip are driven separately, so the attack plays alongside walk, sit or idle.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(
                new AnimationController<>(this, "controller", 0,
                        this::predicate));
        data.addAnimationController(new AnimationController<>(this, "attackController", 0, this::attackPredicate));



    }
    /**
     * Starts the non-looping attack clip only when f_20911_ is set and the controller is Stopped.
     * markNeedsReload lets the same clip restart. Clearing f_20911_ ties one clip and one
     * SWERDARM_HIT sound to each setting. A flag set while the clip is still running stays set
     * until the clip stops.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped))
        {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.swerdarm.attack", false));
            this.m_216990_(ModSounds.SWERDARM_HIT.get());
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;

    }


    public boolean m_6573_(Player player) {
        return false;
    }

    protected boolean m_7341_(Entity p_28783_) {
        return false;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.SWERDARM_IDLE.get();
    }
    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.SWERDARM_HIT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.SWERDARM_DEATH.get();
    }


    /**
     * Server side only. It copies this mob's m_146908_ and m_146909_ onto the player before
     * m_20329_(this), so the rider starts out facing the same way as the mob.
     */
    protected void doPlayerRide(Player p_29799_) {
        if (!this.f_19853_.f_46443_) {
            p_29799_.m_146922_(this.m_146908_());
            p_29799_.m_146926_(this.m_146909_());
            p_29799_.m_20329_(this);
        }

    }



    @javax.annotation.Nullable
    public LivingEntity getControllingPassenger() {
        // Returns m_146895_ only when it is a LivingEntity, otherwise null. m_6688_ and m_7023_
        // both get the rider through this method.
        Entity entity = this.m_146895_();

        if (entity instanceof LivingEntity) {
            return (LivingEntity)entity;
        }

        return null;
    }

    /**
     * Passes Entity::m_6034_ as the move function. positionRider still calls m_6034_ on the
     * passenger directly.
     */
    public void m_7332_(Entity p_19931_) {
        this.positionRider(p_19931_, Entity::m_6034_);
    }
    private void positionRider(Entity p_184232_1_, Entity.MoveFunction p_184232_2_) {
        // Super's placement runs first and is then overwritten by the offset below.
        super.m_7332_(p_184232_1_);
        // f_20883_ is in degrees, and 0.017453292 converts it to radians for Mth's sine and
        // cosine.
        float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F);
        float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F);
        // Moves the rider 1.3 along the mob's facing. At f_20883_ 0, sin is 0 and cos is 1, so the
        // rider sits at z + 1.3 with x unchanged; at 90 it sits at x - 1.3. Height is
        // m_20227_(0.5) plus the rider's m_6049_ plus 1.45.
        p_184232_1_.m_6034_(this.m_20185_() - 1.3F * sin, this.m_20227_(0.5D) + p_184232_1_.m_6049_() + 1.45D, this.m_20189_() + 1.3F * cos);

        // Copying f_20883_ keeps a living rider's body turned the same way as the mob.
        if (p_184232_1_ instanceof LivingEntity) {
            ((LivingEntity)p_184232_1_).f_20883_ = this.f_20883_;
        }

    }

    /**
     * While ridden, the mob takes its rotation from the passenger and reshapes the passenger's
     * input before passing it to super. When not ridden, it uses f_20887_ 0.02 and the unmodified
     * input.
     */
    public void m_7023_(Vec3 movementInput) {
        if (this.m_6084_()) {
            LivingEntity livingentity = this.getControllingPassenger();
            if (this.m_20160_()) {
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Sideways input is halved and backward input is cut to a quarter. For example,
                // f_20902_ of -1 becomes -0.25, while forward input of 1 stays 1.
                float strafe = livingentity.f_20900_ * 0.5F;
                float forward = livingentity.f_20902_;
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }

                if (this.f_19861_ && playerJumpPendingScale == 0.0F && !allowStandSliding) {
                    strafe = 0.0F;
                    forward = 0.0F;
                }

                // A charged jump launches only on the ground and when not already jumping.
                // Vertical speed is getCustomJump times the charge times m_20098_, plus m_182332_.
                // With the base 0.5, a charge of 0.6 and m_20098_ at 1, that is 0.3 plus
                // m_182332_.
                if (playerJumpPendingScale > 0.0F && !isJumping() && f_19861_) {
                    double jumpStrength = getCustomJump() * playerJumpPendingScale * m_20098_();
                    double jumpY = jumpStrength + m_182332_();
                    Vec3 vec3d = m_20184_();
                    this.m_20334_(vec3d.f_82479_, jumpY, vec3d.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    net.minecraftforge.common.ForgeHooks.onLivingJump(this);

                    // Moving forward adds a push of 0.4 times the charge along the heading. A
                    // charge of 0.6 gives 0.24, split between x and z by the heading's sine and
                    // cosine.
                    if (forward > 0.0F) {
                        float sin = Mth.m_14031_(this.m_146908_() * 0.017453292F);
                        float cos = Mth.m_14089_(this.m_146908_() * 0.017453292F);
                        this.m_20256_(this.m_20184_().m_82520_(-0.4F * sin * this.playerJumpPendingScale, 0.0D, 0.4F * cos * this.playerJumpPendingScale));
                    }

                    this.playerJumpPendingScale = 0.0F;
                }

                this.f_20887_ = this.m_6113_() * 0.1F;
                // When m_6109_ holds, movement runs with the f_22279_ attribute value as speed.
                // Otherwise a Player rider's velocity is zeroed.
                if (this.m_6109_()) {
                    this.m_7910_((float)this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, movementInput.f_82480_, forward));
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                // Once f_19861_ holds, any leftover charge and the jumping flag are cleared so the
                // next jump can start.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            } else {
                this.f_20887_ = 0.02F;
                super.m_7023_(movementInput);
            }
        }
    }

    /**
     * Negative input is clamped to 0 and does not set allowStandSliding. The charge rises linearly
     * from 0.4 and caps at 1.0 from 90 upward. For example, 0 gives 0.4, 45 gives 0.4 + 0.4 * 45 /
     * 90 = 0.6, and 120 gives 1.0.
     */
    public void m_7888_(int p_184775_1_) {
        if (p_184775_1_ < 0) {
            p_184775_1_ = 0;
        } else {
            this.allowStandSliding = true;
        }

        if (p_184775_1_ >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            this.playerJumpPendingScale = 0.4F + 0.4F * p_184775_1_ / 90.0F;
        }

    }
    public boolean m_7132_() {
        return true;
    }

    public boolean isJumping() {
        return this.isJumping;
    }

    /**
     * Re-enables allowStandSliding and then calls playJumpSound; the int argument does not affect
     * either step.
     */
    public void m_7199_(int p_70473_1_) {
        this.allowStandSliding = true;
        this.playJumpSound();
    }

    public void playJumpSound() {

    }


    public void m_8012_() {}

    public void setIsJumping(boolean p_70102_1_) {
        this.isJumping = p_70102_1_;
    }


    /**
     * Reads the f_22288_ attribute, which setAttributes gives a base of 0.5; m_7023_ multiplies it
     * by the pending charge.
     */
    public double getCustomJump() {

        return m_21133_(Attributes.f_22288_);
    }

    @javax.annotation.Nullable
    public Entity m_6688_() {
        return this.getControllingPassenger();
    }
}
