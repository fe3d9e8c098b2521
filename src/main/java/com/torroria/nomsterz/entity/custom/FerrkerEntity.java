/*
 * Defines a TamableAnimal that is animated through GeckoLib and that a player can ride and make
 * jump. m_6071_ decides what a player's hand item does. Food goes to the superclass, ILGROSU can
 * tame it, the commander or one of three vanilla items toggles m_21839_ for the owner, and an
 * empty hand mounts the player. While it has a rider, m_7023_ turns the rider's input into
 * movement. m_7888_ stores a jump charge in playerJumpPendingScale, and the next m_7023_ that sees
 * f_19861_ spends it. positionRider places the rider in front of the body and above it.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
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

public class FerrkerEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping {
    /**
     * Built once per entity and handed to GeckoLib through getFactory, which returns this same
     * instance every time.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * A value of 0 means no jump is pending. m_7888_ sets it to a value from 0.4 to 1.0, and
     * m_7023_ sets it back to 0 once the jump is spent or f_19861_ is seen.
     */
    protected float playerJumpPendingScale;
    /**
     * When false, m_7023_ zeroes the rider's strafe and forward input while f_19861_ holds and no
     * jump is pending.
     */
    private boolean allowStandSliding = true;
    /**
     * Set true when a ridden jump starts and false the next time m_7023_ finds f_19861_, so a
     * second jump cannot start before that.
     */
    protected boolean isJumping;

    public FerrkerEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_19793_ = 1.0f;
    }

    /**
     * The jump-strength attribute of 0.5 scales ridden jumps. The follow range of 20000 lets
     * targets be tracked from very far away.
     */
    public static AttributeSupplier setAttributes() {
        // Each m_22268_ call adds one attribute with its base value, and m_22265_ builds the
        // finished supplier from them.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22283_, 0.7f)
                .m_22268_(Attributes.f_22279_, 0.3f)
                .m_22268_(Attributes.f_22284_, 20.0)
                .m_22268_(Attributes.f_22288_, 0.5D)
                .m_22268_(Attributes.f_22277_, 20000.D).m_22265_();
    }
    @Override
    protected void m_8099_() {
        // The priority number, not the order of registration, decides which goals are tried first,
        // so the melee goal at 3 comes before following at 4.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this,1));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this,0.7,2.0F,100.0F,false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The empty class array means no attacker type is left out of retaliation.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));

    }

    /**
     * If the damage source's m_7640_ entity is a LivingEntity, m_142535_ is called on it with 3,
     * 1.0 and the same source. This happens before the superclass takes the damage, so it runs
     * even when the superclass result is false.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        final Entity entity = source.m_7640_();
        if (entity instanceof LivingEntity) {
            final LivingEntity hitBy = (LivingEntity)entity;
            hitBy.m_142535_(3f, 1.0f, source);
        }
        return super.m_6469_(source, amount);
    }

    protected boolean m_8028_() {
        return false;
    }

    /**
     * Returns false for every distance.
     */
    public boolean m_6785_(final double distance) {
        return false;
    }

    /**
     * Adds nextInt(5), which gives 0 to 4, to 7, so the result is 7 to 11.
     */
    public int m_213860_() {
        return 7 + this.f_19853_.f_46441_.m_188503_(5);
    }

    @Override
    public Vec3 m_7688_(final LivingEntity livingEntity) {
        return super.m_7688_(livingEntity);
    }

    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Always creates a new FERRKER and ignores the other parent. The result may be null, as
        // the annotation allows.
        return ModEntityTypes.FERRKER.get().m_20615_(serverLevel);
    }
    public boolean m_6898_(ItemStack itemStack) {
        // Only an exact match with Items.f_41982_ counts, not other items of any kind.
        return itemStack.m_41720_().equals(Items.f_41982_);
    }

    @Override
    public InteractionResult m_6071_(final Player player, final InteractionHand interactionHand) {
        final ItemStack itemStack = player.m_21120_(interactionHand);
        final Item item = itemStack.m_41720_();
        // Food is checked first and handed straight to the superclass, before the f_46443_ and
        // m_21824_ checks below.
        if (this.m_6898_(itemStack)) {
            return super.m_6071_(player, interactionHand);
        }
        // On this side nothing changes and only the answer is worked out. CONSUME is returned for
        // the owner, whenever m_21824_ holds, or for ILGROSU when m_21824_ is false. Every other
        // case gives PASS.
        if (this.f_19853_.f_46443_) {
            final boolean canInteract = this.m_21830_(player) || this.m_21824_() || itemStack.m_150930_(ModItems.ILGROSU.get()) && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        if (this.m_21824_()) {
            if (this.m_6898_(itemStack) && this.m_21223_() < this.m_21233_()) {
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                this.m_5634_(itemStack.getFoodProperties(this).m_38744_());
                this.m_146852_(GameEvent.f_157806_, this);
                return InteractionResult.SUCCESS;
            }
            // The toggle runs only if the superclass result fails m_19077_ or m_6162_ holds, and
            // then only for the m_21830_ player. It flips m_21839_, clears f_20899_, calls
            // m_26573_ on f_21344_ and sets the target to null.
            if (item.equals(ModItems.NOMSTER_COMMANDER.get())) {
                final InteractionResult retval = super.m_6071_(player, interactionHand);
                if (!retval.m_19077_() || this.m_6162_()) {
                    if (this.m_21830_(player)) {
                        this.m_21839_(!this.m_21827_());
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        return InteractionResult.SUCCESS;
                    }
                }
                return retval;
            }
            // Works like the commander branch, but also uses up one of the item, except for creative
            // players.
            if (item.equals(Items.f_42526_) || item.equals(Items.f_42528_) || item.equals(Items.f_42527_)) {
                final InteractionResult retval = super.m_6071_(player, interactionHand);
                if (!retval.m_19077_() || this.m_6162_()) {
                    if (this.m_21830_(player)) {
                        if (!player.m_150110_().f_35937_) {
                            itemStack.m_41774_(1);
                        }
                        this.m_21839_(!this.m_21827_());
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        return InteractionResult.SUCCESS;
                    }
                }
                return retval;
            }
            // Mounting needs an empty hand, m_21825_ false and m_6162_ false. If m_20069_ holds
            // after mounting, m_21839_ is forced to false.
            if (itemStack.m_41619_() && !this.m_21825_() && !this.m_6162_()) {
                this.doPlayerRide(player);
                if (this.m_20069_()) {
                    this.m_21839_(false);
                }
                // Execution reaches this line only when f_46443_ was false at the check above, so
                // the argument is always false.
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        } else if (item.equals(ModItems.ILGROSU.get())) {
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
            // Each ILGROSU use costs one item outside f_35937_ mode, but taming succeeds only when
            // nextInt(3) returns 0, about one try in three. It also needs
            // ForgeEventFactory.onAnimalTame to return false. On success it broadcasts entity
            // event 7, and on failure event 6.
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
        return super.m_6071_(player, interactionHand);
    }

    protected void doPlayerRide(Player player)
    {
        // Mounting and copying the rotation happen only when f_46443_ is false. Before m_20329_ is
        // called, the player's yaw and pitch are set to match this entity.
        if (!this.f_19853_.f_46443_)
        {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }

    /**
     * Moving wins over m_21825_, so an entity that is moving while m_21825_ holds plays walk and
     * not sit. When it is not moving, it plays sit or idle.
     */
    private <E extends IAnimatable> PlayState predicate(final AnimationEvent<E> event) {
        if (event.isMoving())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ferrker.walk", true));
            return PlayState.CONTINUE;
        }
        if (this.m_21825_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ferrker.sit", true));
            return PlayState.CONTINUE;
        }
        if (!this.m_21825_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ferrker.idle", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public void registerControllers(final AnimationData data) {
        // The two controllers run side by side with zero transition ticks, so the one-shot attack
        // plays on top of walk, sit or idle.
        data.addAnimationController(new AnimationController(this, "controller", 0.0f, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0.0f, this::attackPredicate));
    }

    private PlayState attackPredicate(final AnimationEvent event) {
        // Starts the attack only when f_20911_ is set and the previous attack has stopped.
        // Clearing f_20911_ lets each setting of the flag play the attack once, together with its
        // sound.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ferrker.attack", false));
            this.f_20911_ = false;
            this.m_216990_(SoundEvents.f_12487_);
        }
        return PlayState.CONTINUE;
    }


    @javax.annotation.Nullable
    @SuppressWarnings("unused")
    public LivingEntity getControllingPassenger()
    {
        // Gives the m_146895_ passenger only when it is a LivingEntity, and null otherwise, so
        // m_6688_ returns null for a passenger that is not living.
        Entity entity = this.m_146895_();
        return entity instanceof LivingEntity ? (LivingEntity)entity : null;
    }

    @Override
    public void m_7332_(Entity pPassenger) {
        // The rider is placed through Entity::m_6034_ as the move function.
        positionRider(pPassenger, Entity::m_6034_);
    }

    private void positionRider(Entity pPassenger, Entity.MoveFunction pCallback) {
        super.m_7332_(pPassenger);
        float sin = Mth.m_14031_(this.f_20883_ * ((float)Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float)Math.PI / 180F));
        // The offset follows the body angle f_20883_. At 0 degrees, sin is 0 and cos is 1, so the
        // rider sits at x + 0 and z + 1, and 1.2 above m_20227_(0.5) plus the rider's m_6049_.
        pCallback.m_20345_(pPassenger, this.m_20185_() + (-1.0F * sin), this.m_20227_(0.5) + pPassenger.m_6049_() + 1.2, this.m_20189_() + 1.0F * cos);
        if (pPassenger instanceof LivingEntity) {
            ((LivingEntity)pPassenger).f_20883_ = this.f_20883_;
        }

    }

    @Override
    public void m_7023_(Vec3 travelVector)
    {
        if (this.m_6084_())
        {
            // If there is no passenger, controller is null, but it is read only inside the
            // m_20160_ branch.
            LivingEntity controller = this.getControllingPassenger();

            if (this.m_20160_())
            {
                this.m_146922_(controller.m_146908_());
                this.f_19859_ = this.m_146908_();
                // The entity takes the rider's yaw exactly but only half the rider's pitch. The
                // body angle f_20883_ and f_20885_ follow the yaw, so the rider model turns with
                // it.
                this.m_146926_(controller.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;


                float speedMod = 0.5f;
                // Sideways input is halved. Zero or backward forward input is cut to a quarter, so
                // -1 becomes -0.25.
                float strafe = controller.f_20900_ * speedMod;
                float forward = controller.f_20902_;

                if (forward <= 0.0f)
                {
                    forward *= 0.25f;
                }
                if (this.f_19861_ && this.playerJumpPendingScale == 0.0f && !this.allowStandSliding)
                {
                    strafe = 0.0f;
                    forward = 0.0f;
                }


                // A jump starts only when a charge is pending, isJumping is false and f_19861_
                // holds.
                if (this.playerJumpPendingScale > 0.0f && !this.isJumping() && this.f_19861_)
                {
                    // The jump height scales the jump-strength attribute by the charge, and the
                    // jump boost power is added on top.
                    double jumpHeight = this.getCustomJump() * this.playerJumpPendingScale * this.m_20098_();
                    // Example: with the base attribute 0.5, a charge of 0.6 and m_20098_ returning
                    // 1, jumpHeight is 0.3. m_182332_ is then added to it to give the new vertical
                    // speed.
                    double jumpPower = jumpHeight + this.m_182332_();

                    Vec3 vec3d = this.m_20184_();
                    this.m_20334_(vec3d.f_82479_, jumpPower, vec3d.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;

                    ForgeHooks.onLivingJump(this);

                    // Only a forward jump gets a push along the facing yaw. At yaw 0 with a charge
                    // of 1.0, sin is 0 and cos is 1, so (0, 0, 0.4) is added to the velocity.
                    if (forward > 0.0f)
                    {
                        float speedMultiplier = 0.4f;
                        float angleX = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
                        float angleZ = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));
                        this.m_20256_(this.m_20184_().m_82520_(
                                -speedMultiplier * angleX * this.playerJumpPendingScale,
                                0.0D,
                                speedMultiplier * angleZ * this.playerJumpPendingScale));

                    }
                    this.playerJumpPendingScale = 0.0f;
                }

                // While ridden, f_20887_ follows the current m_6113_ value times 0.1, in place of
                // the fixed 0.02 used without a rider.
                this.f_20887_ = this.m_6113_() * 0.1F;

                if (this.m_6109_())
                {
                    // Speed is set from the f_22279_ attribute, whose base is 0.3, and the
                    // rider-derived strafe and forward values are passed to the superclass in
                    // place of travelVector's x and z.
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, travelVector.f_82480_, forward));
                }
                else if (controller instanceof Player)
                {
                    this.m_20256_(Vec3.f_82478_);
                }

                // This runs after the move, so a jump that has just lifted the entity off f_19861_
                // stays flagged until it next lands.
                if (this.f_19861_)
                {
                    this.playerJumpPendingScale = 0.0f;
                    this.setIsJumping(false);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            }
            else
            {
                this.f_20887_ = 0.02F;
                super.m_7023_(travelVector);
            }
        }
    }

    public boolean m_6573_(final Player player) {
        return false;
    }

    protected boolean m_7341_(Entity entity) {
        return true;
    }
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Negative power is clamped to 0 and then still gives the minimum charge. Example: -5 gives
     * 0.4, 45 gives 0.4 + 0.4 × 45 / 90 = 0.6, 89 gives about 0.796, and 90 or more gives 1.0.
     * Only a power of 0 or more sets allowStandSliding.
     */
    public void m_7888_(int jumpPower)
    {
        if (jumpPower < 0)
        {
            jumpPower = 0;
        }
        else
        {
            this.allowStandSliding = true;
        }

        if (jumpPower >= 90)
        {
            this.playerJumpPendingScale = 1.0f;
        }
        else
        {
            this.playerJumpPendingScale = 0.4f + 0.4f * jumpPower / 90f;
        }
    }

    public boolean m_7132_() {
        return true;
    }

    public boolean isJumping() {
        return this.isJumping;
    }

    /**
     * Starting a ridden jump re-enables sliding while standing and plays the jump sound hook, which
     * does nothing.
     */
    public void m_7199_(int jumpPower)
    {
        this.allowStandSliding = true;
        this.playJumpSound();
    }

    public void playJumpSound()
    {

    }

    @SuppressWarnings("unused")
    public void m_8012_() {}

    public void setIsJumping(boolean jumping) {
        this.isJumping = jumping;
    }


    /**
     * Reads the f_22288_ attribute, whose base is 0.5, so each ridden jump uses the current value,
     * including any changes made to it.
     */
    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
    }
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12530_;
    }
    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12536_;
    }
    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12531_;
    }

    public @javax.annotation.Nullable Entity m_6688_() {
        return this.getControllingPassenger();
    }

}
