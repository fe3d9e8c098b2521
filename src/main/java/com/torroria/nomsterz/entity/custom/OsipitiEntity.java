/*
 * A tameable, rideable mob with GeckoLib animations. The interaction method m_6071_ is the entry
 * point for players: it feeds, tames (with ModItems.DHIRTA or ModItems.ILGROSU), toggles sitting
 * (with the commander item or Items.f_42619_), or mounts the player on an empty hand. While
 * ridden, m_7023_ steers from the passenger's look and input. It also applies a jump that m_7888_
 * queues in playerJumpPendingScale, and clears that value and isJumping once the mob is f_19861_
 * again. Two animation controllers read the mob's state each frame: one loops walk, sit or idle,
 * and the other plays a one-shot attack when f_20911_ is set.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class OsipitiEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping{
    /**
     * Animation state bound to this entity; getFactory hands it to GeckoLib.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Zero means no jump is queued. m_7888_ sets it to 0.4 to 1.0, and m_7023_ consumes it and
     * resets it to zero.
     */
    protected float playerJumpPendingScale;
    /**
     * Set to true by m_7888_ (for non-negative power) and by m_7199_; nothing shown sets it to
     * false.
     */
    private boolean allowStandSliding = true;
    

    public OsipitiEntity(EntityType<? extends TamableAnimal> p_21803_, Level p_21804_) {
        super(p_21803_, p_21804_);
        this.f_19793_ = 1.0F;
    }

    /**
     * The value for f_22288_ (0.3) is what getCustomJump reads for ridden jumps, and the value for
     * f_22279_ (0.435) becomes the movement speed while ridden.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 6D)
                .m_22268_(Attributes.f_22283_, 1.5)
                .m_22268_(Attributes.f_22279_, 0.435f)
                .m_22268_(Attributes.f_22288_, 0.3f)
                .m_22268_(Attributes.f_22277_, 20000D).m_22265_();
    }

    @Override
    protected void m_8099_() {
        // Goals compete by the number passed, lower first, not by the order of the add calls, so
        // MeleeAttackGoal at 3 outranks FollowOwnerGoal at 4 even though it is added later.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        // Both Class arrays are empty, so no entity type is listed for this goal.
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
    }

    protected boolean m_8028_() {
        return false;
    }

    /**
     * The distance argument is ignored; the answer is false for any value.
     */
    public boolean m_6785_(double p_21813_) {
        return false;
    }

    public int m_213860_() {
        return 5 + this.f_19853_.f_46441_.m_188503_(5);
    }

    public Vec3 m_7688_(LivingEntity p_21841_) {
        return super.m_7688_(p_21841_);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        // Always builds a fresh OSIPITI in the given level; the partner argument plays no part in
        // the result.
        return ModEntityTypes.OSIPITI.get().m_20615_(p_146743_);
    }

    public boolean m_6898_(ItemStack p_28509_) {
        // Exactly one item counts; m_6071_ uses this both to pick the inherited path and to pick
        // healing.
        return p_28509_.m_41720_().equals(Items.f_42677_);
    }

    /**
     * The branches are checked in order, so an item that matches several conditions takes the
     * first one that applies.
     */
    public InteractionResult m_6071_(Player player, InteractionHand p_29054_) {
        ItemStack itemstack = player.m_21120_(p_29054_);
        // The matching item goes to the inherited handler unless the mob is m_21824_ and m_21223_
        // is below m_21233_; in that case it reaches the healing branch further down.
        if (this.m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(player, p_29054_);
        } else if (this.f_19853_.f_46443_) {
            // && binds tighter than ||, so this reads: owner, or m_21824_, or (DHIRTA or ILGROSU
            // held while not m_21824_). For example, a stranger holding DHIRTA on an untamed mob
            // gets CONSUME, and a stranger with an empty hand on an untamed mob gets PASS.
            boolean canInteract = this.m_21830_(player) || this.m_21824_() || (itemstack.m_150930_(ModItems.DHIRTA.get()) || itemstack.m_150930_(ModItems.ILGROSU.get())) && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                    if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    // The heal amount is m_38744_ of the stack's food properties for this mob.
                    this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                    // The stack shrinks by one unless the player's ability flag f_35937_ is set.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_146852_(GameEvent.f_157806_, this);
    
                    return InteractionResult.SUCCESS;
                }
                else if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                    // The inherited handler runs first. The sit state only toggles when its result
                    // is not m_19077_ (or the mob is m_6162_) and the player is the owner.
                    // Navigation and target are also cleared so the mob stops where it is. The
                    // commander item is never consumed here.
                    InteractionResult interactionresult = super.m_6071_(player, p_29054_);
                    if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(player)) {
                        this.m_21839_(!this.m_21827_());
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        
                        this.m_6710_(null);
                        return InteractionResult.SUCCESS;
                    }
                    return interactionresult;
                
                }
                else if (itemstack.m_150930_(Items.f_42619_)) {
                    // Same toggle as the commander branch, but this item is used up unless the
                    // player has f_35937_.
                    InteractionResult interactionresult = super.m_6071_(player, p_29054_);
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
                else if (itemstack.m_41619_() && !this.m_21825_() && !this.m_6162_()) {
                    this.doPlayerRide(player);
                    // Mounting while m_20069_ forces m_21839_(false).
                    if (this.m_20069_()) {
                        this.m_21839_(false);
                    }

                    // This branch is only reached when f_46443_ is false, so the argument here is
                    // always false.
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                } else {
                return super.m_6071_(player, p_29054_);
                }
            } else if (itemstack.m_150930_(ModItems.DHIRTA.get()) || itemstack.m_150930_(ModItems.ILGROSU.get())) {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
    
                // Taming needs m_188503_(3) to return 0 and the Forge tame event to come back
                // false. On success the mob takes the player as owner, stops, drops its target and
                // is set sitting; the two outcomes broadcast different status bytes.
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
            }
            return super.m_6071_(player, p_29054_);
        }
    }
    
    /**
     * Only called from m_8119_, which checks that the effect is absent first.
     */
    private void regen() {
        this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 0));
    }

    /**
     * Runs only when f_46443_ is false. The mob's yaw and pitch are copied before m_20329_, so the
     * rider starts facing the way the mob faces.
     */
    protected void doPlayerRide(Player player) {
        if (!this.f_19853_.f_46443_) {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }
    
    /**
     * Movement wins over posture: a moving mob plays walk even if m_21825_ is true. When it is
     * still, sit and idle are chosen by m_21825_, and both loop.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.osipiti.walk", true));
            return PlayState.CONTINUE;
        } 
        if (this.m_21825_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.osipiti.sit", true));
            return PlayState.CONTINUE;
        }
        if (!this.m_21825_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.osipiti.idle", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void m_8119_(){
        // Below 12 health, regeneration is applied for 600 ticks whenever it has run out, so it
        // stays active as long as health stays that low.
        if (this.m_21223_() < 12F && !this.m_21023_(MobEffects.f_19605_)){
            this.regen();
        }

        super.m_8119_();
    }

    /**
     * In water this is 1.2. m_7023_ multiplies it by 0.1, so f_20887_ becomes 0.12 there.
     */
    public float m_6113_() {
        if (this.m_20069_()) {
            return 1.2F;
        } else {
            return super.m_6113_();
        }
    }
    @Override
    public void registerControllers(AnimationData data) {
        // Two independent controllers with zero transition ticks: one for looping movement poses,
        // one for the one-shot attack.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    /**
     * The attack only starts once the controller has Stopped, so a flag set mid-swing waits for
     * the current swing to end. Clearing f_20911_ here makes each request play the animation and
     * the attack sound once.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.osipiti.attack", false));
            this.f_20911_ = false;
            this.m_216990_(ModSounds.OSIPITI_ATTACK.get());
        }

        return PlayState.CONTINUE;
    }
    

    /**
     * Null when the first passenger from m_146895_ is not a LivingEntity; m_7023_ and m_6688_ both
     * rely on this.
     */
    @Nullable
	public LivingEntity getControllingPassenger() {
		Entity entity = m_146895_();

		if (entity instanceof LivingEntity) {
			return (LivingEntity)entity;
		}
		else {
			return null;
		}
	}
    @Override
    public void m_7332_(Entity passenger) {
        // All placement work is done in positionRider.
        positionRider(passenger, Entity::m_6034_);
    }

    /**
     * The inherited placement runs first and is then overwritten. Degrees are converted to radians
     * (0.017453292 is pi/180) from the body yaw f_20883_. The rider is set 1.2 blocks along that
     * heading: yaw 0 gives sin 0, cos 1, so the rider sits at x, z+1.2; yaw 90 gives x-1.2, z.
     * Height is m_20227_(0.5) plus the passenger's m_6049_ plus 1.
     */
    private void positionRider(Entity passenger, Entity.MoveFunction callback) {
        super.m_7332_(passenger);
        float sinYaw = Mth.m_14031_(this.f_20883_ * 0.017453292F);
        float cosYaw = Mth.m_14089_(this.f_20883_ * 0.017453292F);
        passenger.m_6034_(this.m_20185_() - 1.2F * sinYaw, this.m_20227_(0.5D) + passenger.m_6049_() + 1D,
                this.m_20189_() + 1.2F * cosYaw);
        // Matching the rider's body yaw to the mob's keeps the two turned the same way.
        if (passenger instanceof LivingEntity) {
            ((LivingEntity) passenger).f_20883_ = this.f_20883_;
        }

    }
    @Override
    public void m_7023_(Vec3 travelVector) {
        // When m_6084_ is false nothing runs at all, including the inherited movement.
        if (this.m_6084_() ) {
            LivingEntity controllingPassenger = this.getControllingPassenger();

            if (this.m_20160_()) {
                // The mob takes the rider's yaw and half the rider's pitch, and its body and head
                // yaw follow the same value.
                this.m_146922_(controllingPassenger.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(controllingPassenger.m_146909_() * .5f);
                this.m_19915_(this.m_146908_(), this.m_146909_());

                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Sideways input is halved. Backward or zero forward input is cut to a quarter, so
                // -1 becomes -0.25.
                float strafe = controllingPassenger.f_20900_ * .5f;
                float forward = controllingPassenger.f_20902_;

                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }
                // While grounded with no jump queued and stand sliding not enabled, rider input is
                // zeroed so the mount stays put. allowStandSliding starts enabled and is never
                // reset here, so ground movement stays enabled.
                if (this.f_19861_ && this.playerJumpPendingScale == 0 && !this.allowStandSliding) {
                    strafe = 0;
                    forward = 0;
              
                }

                // A queued jump fires only while f_19861_ and not already jumping. The vertical
                // speed is getCustomJump times the pending scale times m_20098_, plus m_182332_.
                // For example, 0.3 times 1.0 times 1 gives 0.3 before the bonus. Horizontal
                // velocity is kept, and the Forge living-jump hook is fired.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    double jumpPower = this.getCustomJump() * this.playerJumpPendingScale
                            * this.m_20098_();
                    double jumpY = jumpPower + this.m_182332_();
                    Vec3 velocity = this.m_20184_();
                    this.m_20334_(velocity.f_82479_, jumpY, velocity.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    net.minecraftforge.common.ForgeHooks.onLivingJump(this);

                    // Jumping while pressing forward adds a push of 0.4 times the scale along the
                    // heading; yaw 0 at full scale adds 0.4 to z.
                    if (forward > 0.0F) {

                        float sinYaw = Mth.m_14031_(this.m_146908_() * 0.017453292F);
                        float cosYaw = Mth.m_14089_(this.m_146908_() * 0.017453292F);
                        this.m_20256_(this.m_20184_().m_82520_(
                                -0.4F * sinYaw * this.playerJumpPendingScale,
                                0.0D,
                                0.4F * cosYaw * this.playerJumpPendingScale));

                    }
                    this.playerJumpPendingScale = 0.0F;
                }
                // The ridden value is m_6113_ times 0.1; the unridden branch uses a fixed 0.02.
                this.f_20887_ = this.m_6113_() * 0.1F;
                // Only when m_6109_ is true does the mob move itself, at the f_22279_ attribute
                // speed with the adjusted strafe and forward. Otherwise a Player rider's mob is
                // held still with zero velocity.
                if (this.m_6109_()) {
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, travelVector.f_82480_, forward));
                } else if (controllingPassenger instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }
                // After moving, being f_19861_ drops any leftover queued jump and clears
                // isJumping, which lets the next charged jump fire.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }
                this.m_21043_(this, false);
                this.m_146872_();

            } else {
                // With no rider, the incoming vector passes through unchanged.
                this.f_20887_ = 0.02f;
                super.m_7023_(travelVector);
            }
        }
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        return true;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Any call queues a jump, because power 0 still gives 0.4. The float multiply avoids integer
     * division: 45 gives 0.4 + 0.4 × 45 / 90 = 0.6. A negative value is clamped to 0 and skips
     * setting allowStandSliding.
     */
    public void m_7888_(int jumpPower) {
        // Scales the charged jump power (0..90+) to a pending jump strength between 0.4 and 1.0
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
     * Set when a ridden jump fires and cleared when f_19861_ after moving; while true, no new jump
     * can start.
     */
    protected boolean isJumping;

    public boolean isJumping() {
        return this.isJumping;
    }

    /**
     * The power argument is unused; only the flag and the sound hook are touched.
     */
    @Override
    public void m_7199_(int jumpPower) {
        this.allowStandSliding = true;
        this.playJumpSound();
    }

    public void playJumpSound() {

    }

    @Override
    public void m_8012_() {

    }

    public void setIsJumping(boolean jumping) {
        this.isJumping = jumping;

    }

    /**
     * Reads the f_22288_ attribute, which setAttributes gives 0.3.
     */
    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.OSIPITI_IDLE.get();
    }
    /**
     * The damage source is ignored; this and m_5592_ return the same hit sound.
     */
    @Nullable
    protected SoundEvent m_7975_(DamageSource p_30985_) {
        return ModSounds.OSIPITI_HIT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.OSIPITI_HIT.get();
    }
    
    /**
     * Returns the same entity as getControllingPassenger.
     */
    @Nullable
	public Entity m_6688_() {
		return getControllingPassenger();
	}

}
