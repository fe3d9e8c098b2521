/*
 * Defines a tamable, rideable mob and sets up its AI, combat, taming, feeding, riding movement and
 * GeckoLib animations. m_8099_ registers the goal priorities, and m_6071_ routes the item in a
 * player's hand to healing, sit toggling, riding or taming. While the mob is ridden, m_7023_ turns
 * the controlling passenger's inputs into movement. A jump charge stored by m_7888_ in
 * playerJumpPendingScale is used by m_7023_ on the next tick the mob is on the ground, and m_7023_
 * clears it on landing. Two animation controllers read the entity's state: one picks a looping
 * walk, sit or idle clip, and the other plays a one-shot attack clip.
 */
package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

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
 * Implements IAnimatable so that registerControllers and getFactory drive the GeckoLib animations,
 * and PlayerRideableJumping so that the m_7888_, m_7132_ and m_7199_ overrides take the jump
 * callbacks.
 */
public class LoqaydEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping {


    /**
     * One factory per entity instance, handed out unchanged by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Jump charge set by m_7888_ to a value from 0.4 to about 0.8, or exactly 1.0; zero means no
     * jump is pending. m_7023_ resets it to zero after launching a jump and again on landing.
     */
    protected float playerJumpPendingScale;

    /**
     * When false, a mob that is ridden and on the ground with no pending jump ignores steering
     * input; m_7888_ with non-negative power and m_7199_ set it to true.
     */
    private boolean allowStandSliding = true;
    /**
     * Set when m_7023_ launches a jump and cleared on landing, so a stored charge cannot fire a
     * second time in mid-air.
     */
    protected boolean isJumping;

    public LoqaydEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19793_ = 1.0f;
    }


    /**
     * Builds on the TamableAnimal base table. f_22288_ is the value getCustomJump reads as jump
     * strength, and m_7023_ reads f_22279_ as the speed while ridden.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.00D)
                .m_22268_(Attributes.f_22281_, 6D)
                .m_22268_(Attributes.f_22283_, 0.7F)
                .m_22268_(Attributes.f_22279_, 0.7F)
                .m_22268_(Attributes.f_22288_, 0.8F)
                .m_22268_(Attributes.f_22277_, 20000.00D)
                .m_22265_();
    }

    /**
     * Movement goals go on f_21345_ and target selectors on f_21346_, and the lower number has
     * priority. Priority comes from the number, not from the order of registration, so melee at 3
     * outranks follow-owner at 4 even though follow-owner is added first.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.60D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.60D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // The third argument is true for every target class except AbstractVillager.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Creeper.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, NyangaEntity.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Chicken.class, true));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Sheep.class, true));
    }

    /**
     * The effect is added only when the parent attack reports success, and the parent's result is
     * returned either way.
     */
    @Override
    public boolean m_7327_(Entity pEntity) {
        if (super.m_7327_(pEntity)) {
            if (pEntity instanceof LivingEntity) {
                int duration = 0;
                // The on-hit effect lasts 7 seconds on normal and 15 on hard, counted in ticks as
                // duration * 20 (140 or 300), at amplifier 2. Peaceful and easy apply nothing.
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    duration = 7;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    duration = 15;
                }
                if (duration > 0) {
                    ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19610_, duration * 20, 2), this);
                }
            }

            return true;
        } else {
            return false;
        }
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
     * Returns 8 plus a random value drawn with bound 5 from the level's random source.
     */
    @Override
    public int m_213860_() {
        return 8 + this.f_19853_.f_46441_.m_188503_(5);
    }

    @Override
    public Vec3 m_7688_(LivingEntity pLivingEntity) {
        return super.m_7688_(pLivingEntity);
    }

    /**
     * Ignores pOtherParent: the offspring is a new instance of ModEntityTypes.LOQAYD created in
     * pLevel, whichever mate is passed.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.LOQAYD.get().m_20615_(pLevel);
    }

    /**
     * Only the single item Items.f_42658_ counts. m_6071_ uses this check both to detect breeding
     * food and to pick the healing item.
     */
    @Override
    public boolean m_6898_(ItemStack pStack) {
        return pStack.m_41720_().equals(Items.f_42658_);
    }

    /**
     * The order of checks matters: food first, then the early return when f_46443_ is true, then
     * the branch for m_21824_() being true, and otherwise taming. Anything that matches none of
     * these goes to the parent at the end.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);


        // Breeding food skips the rest of this method and goes straight to the parent handling,
        // unless a tame mount is hurt; then the heal branch below takes it.
        if (m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(pPlayer, pHand);
        }

        // Returns before any state change. Because && binds tighter than ||, the !m_21824_() test
        // applies only to the ILGROSU or MEAT_PACKAGE part.
        if (this.f_19853_.f_46443_) {
            boolean canInteract = this.m_21830_(pPlayer) || this.m_21824_() || (itemstack.m_150930_(ModItems.ILGROSU.get()) || itemstack.m_150930_(ModItems.MEAT_PACKAGE.get())) && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        }

        if (this.m_21824_()) {
            // Heals by the amount m_38744_ reads from the stack's food properties for this mob,
            // then takes one item unless pPlayer's f_35937_ ability is set.
            if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                this.m_146852_(GameEvent.f_157806_, this);
                return InteractionResult.SUCCESS;
            }


            if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {

                // The parent interaction runs first. The sit toggle happens only when its result
                // fails m_19077_ (or m_6162_() is true) and m_21830_(pPlayer) holds; in every
                // other case the parent's result is returned. The toggle clears f_20899_, calls
                // f_21344_.m_26573_() and passes null to m_6710_.
                InteractionResult interactionresult1 = super.m_6071_(pPlayer, pHand);
                if ((!interactionresult1.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                    this.m_21839_(!this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    return InteractionResult.SUCCESS;
                }

                return interactionresult1;
            }

            // These items toggle sitting the same way as the commander item, but one is used up
            // outside creative mode.
            if (itemstack.m_150930_(Items.f_42526_) || itemstack.m_150930_(Items.f_42528_) || itemstack.m_150930_(Items.f_42527_)) {
                InteractionResult interactionresult1 = super.m_6071_(pPlayer, pHand);
                if ((!interactionresult1.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    this.m_21839_(!this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    return InteractionResult.SUCCESS;
                }

                return interactionresult1;
            }


            // Riding needs an empty hand and needs both m_21825_() and m_6162_() to be false. A
            // held item that matched none of the checks above falls through to the parent call at
            // the end.
            if (itemstack.m_41619_() && !this.m_21825_() && !this.m_6162_()) {
                this.doPlayerRide(pPlayer);

                // If m_20069_() is true once the player has mounted, m_21839_(false) is forced.
                if (this.m_20069_()) {
                    this.m_21839_(false);
                }
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }

        } else if (itemstack.m_150930_(ModItems.ILGROSU.get()) || itemstack.m_150930_(ModItems.MEAT_PACKAGE.get())) {
            // One item is used for each attempt, whether or not the taming succeeds.
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            // Succeeds only when f_19796_.m_188503_(3) returns 0 and Forge's onAnimalTame does not
            // cancel the taming. Success calls m_21828_ with the player, stops f_21344_, clears
            // the target, calls m_21839_(true) and broadcasts entity event 7; failure broadcasts
            // event 6.
            if (this.f_19796_.m_188503_(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                this.m_21828_(pPlayer);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.f_19853_.m_7605_(this, (byte) 7);
            } else {
                this.f_19853_.m_7605_(this, (byte) 6);
            }

            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(pPlayer, pHand);
    }

    /**
     * Copies this mob's m_146908_() and m_146909_() onto the player through m_146922_ and
     * m_146926_, then calls m_20329_ with this mob. All of this is skipped when f_46443_ is true.
     */
    protected void doPlayerRide(Player p_30634_) {
        if (!this.f_19853_.f_46443_) {
            p_30634_.m_146922_(this.m_146908_());
            p_30634_.m_146926_(this.m_146909_());

            p_30634_.m_20329_(this);
        }

    }

    /**
     * Movement is checked first, so a moving mob plays walk even when m_21825_() is true. The two
     * checks after it cover both values of m_21825_(), so a stationary mob always gets sit or
     * idle.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.loqayd.walk", true));
            return PlayState.CONTINUE;
        }

        if (this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.loqayd.sit", true));
            return PlayState.CONTINUE;
        }

        if (!this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.loqayd.idle", true));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    /**
     * Two controllers are kept separate so that the attack clip is chosen independently of the
     * walk, sit and idle clips; both use a transition length of 0.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    /**
     * Starts the attack clip only when f_20911_ is true and this controller is Stopped, meaning
     * the previous non-looping attack has finished. markNeedsReload lets the same clip restart,
     * and clearing f_20911_ makes one trigger produce exactly one clip and one m_216990_ sound.
     */
    private PlayState attackPredicate(AnimationEvent event) {

        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.loqayd.attack", false));
            this.f_20911_ = false;
            this.m_216990_(SoundEvents.f_12285_);
        }

        return PlayState.CONTINUE;
    }


    /**
     * Returns m_146895_() only if it is a LivingEntity, otherwise null. m_6688_ returns the same
     * value, and m_7023_ uses it when m_20160_() is true.
     */
    @org.jetbrains.annotations.Nullable
    public LivingEntity getControllingPassenger() {
        Entity entity = this.m_146895_();
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    public void m_7332_(Entity p_30570_) {
        this.positionRider(p_30570_, Entity::m_6034_);
    }

    /**
     * Offsets the rider by dist along the body angle f_20883_. At angle 0, sin is 0 and cos is 1,
     * so x is unchanged and z becomes m_20189_() + 1. The height is m_20227_(0.5) plus the rider's
     * m_6049_() plus 1.2, and the rider's f_20883_ is then set to match this mob's.
     */
    private void positionRider(Entity p_30574_, MoveFunction p_30575_) {
        super.m_7332_(p_30574_);
        float dist = -1F;
        double off = 1.2D;
        float sin = Mth.m_14031_(this.f_20883_ * ((float) Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float) Math.PI / 180F));
        p_30575_.m_20345_(p_30574_, this.m_20185_() + dist * sin, this.m_20227_(0.5D) + p_30574_.m_6049_() + off, this.m_20189_() - dist * cos);
        if (p_30574_ instanceof LivingEntity) {
            ((LivingEntity) p_30574_).f_20883_ = this.f_20883_;
        }

    }

    /**
     * When ridden, the mob copies the passenger's m_146908_() and half of its m_146909_(), and
     * aligns f_20883_ and f_20885_ with it. The passenger's f_20900_ (halved) and f_20902_ then
     * become the sideways and forward input.
     */
    @Override
    public void m_7023_(Vec3 pTravelVector) {
        if (this.m_6084_()) {
            LivingEntity livingentity = this.getControllingPassenger();
            if (this.m_20160_()) {
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                float sideways = livingentity.f_20900_ * 0.5F;
                float forward = livingentity.f_20902_;
                // Backward input is cut to a quarter, so -1.0 becomes -0.25, while forward input
                // is used as is.
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }

                if (this.f_19861_ && this.playerJumpPendingScale == 0.0F && !allowStandSliding) {
                    sideways = 0.0F;
                    forward = 0.0F;
                }

                // A stored charge fires only from the ground and only when not already jumping.
                // Vertical speed becomes getCustomJump() × charge × m_20098_() plus m_182332_();
                // with the default 0.8 and a full charge of 1.0, that is 0.8 × m_20098_() before
                // the added term.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    double jumpPower = this.getCustomJump() * this.playerJumpPendingScale * m_20098_();
                    double jumpY = jumpPower + m_182332_();

                    Vec3 vec3 = this.m_20184_();
                    this.m_20334_(vec3.f_82479_, jumpY, vec3.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    net.minecraftforge.common.ForgeHooks.onLivingJump(this);
                    // Holding forward during the jump adds a push of 0.4 × charge along
                    // m_146908_(). At angle 0 and full charge, that is +0.4 on z and nothing on x.
                    if (forward > 0.0F) {
                        float sin = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F));
                        float cos = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
                        this.m_20256_(this.m_20184_().m_82520_(-0.4F * sin * this.playerJumpPendingScale, 0.0D, 0.4F * cos * this.playerJumpPendingScale));
                    }

                    // Cleared right after use so the same charge cannot launch the mob twice.
                    this.playerJumpPendingScale = 0.0F;
                }

                // f_20887_ is a tenth of m_6113_() while ridden and 0.02 when not ridden.
                this.f_20887_ = this.m_6113_() * 0.1F;
                // When m_6109_() is true, the mob moves itself at the f_22279_ speed, with the
                // rider's inputs replacing the x and z of pTravelVector. Otherwise, with a Player
                // rider, its velocity is set to zero.
                if (this.m_6109_()) {
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(sideways, pTravelVector.f_82480_, forward));
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                // Landing clears both the charge and isJumping, which lets the next charge fire.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            } else {
                this.f_20887_ = 0.02F;
                super.m_7023_(pTravelVector);
            }

        }
    }

    @Override
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    @Override
    protected boolean m_7341_(Entity pEntity) {
        return true;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Maps the power to a scale: a negative value is clamped to 0 (giving 0.4), 0 to 89 map
     * linearly from 0.4 to about 0.796 (45 gives 0.6), and 90 or more give 1.0. allowStandSliding
     * is set only for non-negative power.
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

    public boolean isJumping() {
        return this.isJumping;
    }

    /**
     * Ignores jumpPower; it only sets allowStandSliding and calls playJumpSound, whose body is
     * empty.
     */
    @Override
    public void m_7199_(int jumpPower) {
        this.allowStandSliding = true;
        this.playJumpSound();
    }

    public void playJumpSound() {

    }


    public void m_8012_() {

    }

    public void setIsJumping(boolean imp) {
        this.isJumping = imp;
    }

    /**
     * Reads f_22288_, which defaults to 0.8 in setAttributes; m_7023_ uses it as the first factor
     * of the launch speed.
     */
    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
    }


    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12280_;
    }

    /**
     * Returns the same sound whatever pDamageSource is.
     */
    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12283_;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12282_;
    }

    @Nullable
    @Override
    public Entity m_6688_() {
        return this.getControllingPassenger();
    }
}
