/*
 * A rideable, tamable mob that uses GeckoLib to animate walking, sitting, idling and attacking,
 * and that breaks blocks around itself. Player interaction flows through m_6071_ (feeding,
 * toggling with the commander item, mounting with an empty hand, taming a young one with meat).
 * Ridden movement is driven from the controlling passenger in m_7023_. Shared state ties the
 * methods together: ticksSinceBlockBreak is counted in m_8119_, and playerJumpPendingScale is set
 * by m_7888_ and used up by m_7023_, which also sets and clears isJumping. Block breaking is
 * reached from m_8119_, m_6469_ and m_7515_, and m_7515_ also fires projectiles through
 * attackEntityWithRangedAttack.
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
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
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

public class BekorEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping {
    /**
     * Per-instance animation state handed to GeckoLib through getFactory; the two controllers
     * registered in registerControllers work against it.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Counts ticks in m_8119_ and is reset only when a break actually happens. While there is no
     * target it keeps climbing, so the first tick that has a target after more than 30 ticks
     * breaks blocks at once.
     */
    private int ticksSinceBlockBreak = 0;
    /**
     * Jump strength waiting to be used, from 0.4 to 1.0 as set by m_7888_. m_7023_ reads it only
     * while f_19861_ is set, then puts it back to 0, so each charge gives at most one jump.
     */
    protected float playerJumpPendingScale;
    /**
     * When false, m_7023_ zeroes the rider's strafe and forward input while f_19861_ is set and no
     * jump is pending; m_7888_ (for non-negative power) and m_7199_ set it to true.
     */
    private boolean allowStandSliding = true;
    /**
     * Set when a ridden jump starts and cleared on landing in m_7023_, so a second jump cannot
     * start before the first ends.
     */
    protected boolean isJumping;

    public BekorEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19793_ = 1.0F;
    }

    /**
     * Builds on the TamableAnimal base supplier and overrides eight attributes. Two of them are
     * read back later: f_22288_ (0.5) through getCustomJump for jump strength, and f_22279_ (0.4)
     * as the speed used while ridden.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 350)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.4F)
                .m_22268_(Attributes.f_22288_, 0.5D)
                .m_22268_(Attributes.f_22278_, 100.D)
                .m_22268_(Attributes.f_22282_, 10.D)
                .m_22268_(Attributes.f_22277_, 20000.D)
                .m_22265_();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {

        // Both excluded damage sources return false before anything else, so they neither hurt the
        // mob nor trigger block breaking.
        if (pSource == DamageSource.f_19318_) {
            return false;
        }

        if (pSource == DamageSource.f_19315_) {
            return false;
        }
        // Blocks around the mob are destroyed before the parent decides on the damage, so breaking
        // happens even when the parent then rejects the hit.
        this.destroyBlocksInAABB(this.m_20191_());
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    protected void m_8099_() {
        // A lower number wins in the goal selector. MeleeAttackGoal at 3 therefore outranks
        // FollowOwnerGoal at 4 even though it is added later, and FloatGoal shares priority 1 with
        // SitWhenOrderedToGoal.
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
        f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
        f_21345_.m_25352_(3, (new MeleeAttackGoal(this, 0.6, false)));
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Target goals run in this order: retaliation first, then the two owner goals, then the
        // nearest Player, then the nearest AbstractVillager.
        f_21346_.m_25352_(0, (new HurtByTargetGoal(this, new Class[0])));
        f_21346_.m_25352_(1, (new OwnerHurtByTargetGoal(this)));
        f_21346_.m_25352_(2, (new OwnerHurtTargetGoal(this)));
        f_21346_.m_25352_(3, (new NearestAttackableTargetGoal<Player>(this, Player.class, false)));
        f_21346_.m_25352_(4, (new NearestAttackableTargetGoal<AbstractVillager>(this, AbstractVillager.class, false)));
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The effect is added only after the parent attack succeeds and only to a LivingEntity.
        // Duration in ticks is seconds times 20: NORMAL gives 7 × 20 = 140, HARD gives 15 × 20 =
        // 300, and any other difficulty leaves 0, so no effect is added. The amplifier is 3 and
        // this mob is the source.
        if (super.m_7327_(pEntity)) {
            if (pEntity instanceof LivingEntity) {
                int duration = 0;
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    duration = 7;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    duration = 15;
                }

                if (duration > 0) {
                    ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19614_, duration * 20, 3), this);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    protected boolean m_8028_() {
        return false;
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    @Override
    public int m_213860_() {
        return 55 + this.f_19853_.f_46441_.m_188503_(5);
    }

    @Override
    public Vec3 m_7688_(LivingEntity pEntity) {
        return super.m_7688_(pEntity);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob ageableMob) {
        // Offspring is a new BEKOR in the given level; the partner argument plays no part.
        return ModEntityTypes.BEKOR.get().m_20615_(level);
    }

    public boolean m_6898_(ItemStack pStack) {
        // Only RAW_OSIPITI_MEAT passes. m_6071_ uses this test both for the parent's handling and
        // for healing a tamed mob.
        return pStack.m_41720_().equals(ModItems.RAW_OSIPITI_MEAT.get());
    }

    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets
     * into the saddle on a pig.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Breeding food goes straight to the parent handler, except for a hurt tamed mob, which
        // the owned feeding branch below heals.
        if (this.m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(player, hand);
        }
        if (this.f_19853_.f_46443_) {
            // On the client the result is only predicted: it consumes for the owner, for any tamed
            // mob, or for its taming meat on an untamed baby.
            boolean canInteract = this.m_21830_(player)
                    || this.m_21824_() || itemstack.m_150930_(ModItems.RAW_GHOGA_MEAT.get()) && this.m_6162_() && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            // DEFAULT OWNED BEHAVIOR - META
            if (this.m_21824_()) {
                // FEED - META
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    // Heals by the value m_38744_ reads from the stack's food properties. The item
                    // must therefore have food properties, or getFoodProperties returns nothing to
                    // read.
                    this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                    // The stack keeps its count when the player's f_35937_ ability flag is set.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_146852_(GameEvent.f_157806_, this);
                    return InteractionResult.SUCCESS;
                }
                // COMMANDER - META
                else if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                    // The parent interaction runs first. If it did not consume (m_19077_ false) or
                    // the mob is m_6162_, and m_21830_ holds for this player, m_21827_ is flipped
                    // and jumping, navigation and target are all cleared so the new state is not
                    // overridden at once. Otherwise the parent's result is returned unchanged.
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
                // RIDE - EMPTY HAND
                else if (itemstack.m_41619_() && !this.m_21825_() && !this.m_6162_()) {
                    this.doPlayerRide(player);
                    // UNSIT
                    if (this.m_20069_()) {
                        this.m_21839_(false);
                    }
                    // This branch only runs when f_46443_ is false, so the result is always built
                    // from false here.
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                }

            } else {
                // TAME - META
                if (itemstack.m_150930_(ModItems.RAW_GHOGA_MEAT.get()) && this.m_6162_()) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    if (this.f_19796_.m_188503_(7) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                        this.m_21828_(player);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_21839_(true);
                        this.f_19853_.m_7605_(this, (byte) 7);
                    } else {
                        this.f_19853_.m_7605_(this, (byte) 6);
                    }

                    return InteractionResult.SUCCESS;

                }
            }

            // Any other case, including a tamed mob holding an item that matched no branch, falls
            // through to the parent.
            return super.m_6071_(player, hand);

        }
    }

    /**
     * Runs on the server only. It copies this mob's two rotation values onto the player before
     * m_20329_ attaches the player as a passenger.
     */
    protected void doPlayerRide(Player player) {
        if (!this.f_19853_.f_46443_) {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Movement wins over every other state, so a moving mob that is m_21825_ still shows walk.
        // Each chosen clip loops.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bekor.walk", true));
            return PlayState.CONTINUE;
        }

        if (this.m_21825_()) {
            event.getController()
                    .setAnimation(new AnimationBuilder().addAnimation("animation.bekor.sit", true));
            return PlayState.CONTINUE;

        } else

        if (!this.m_21825_()) {
            event.getController()
                    .setAnimation(new AnimationBuilder().addAnimation("animation.bekor.idle", true));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    public void m_8119_() {
        LivingEntity livingentity = this.m_5448_();
        // With a target while m_20069_, vec3 points from the target to this mob. The sampled cell
        // is this mob's position plus that vector, the spot mirrored away from the target.
        // Velocity changes only if that cell holds f_13131_ fluid or passes m_60795_.
        if (livingentity != null && this.m_20069_()) {
            Vec3 vec3 = new Vec3(this.m_20185_() - livingentity.m_20185_(), this.m_20186_() - livingentity.m_20186_(),
                    this.m_20189_() - livingentity.m_20189_());
            BlockState blockstate = this.f_19853_
                    .m_8055_(new BlockPos(this.m_20185_() + vec3.f_82479_, this.m_20186_() + vec3.f_82480_,
                            this.m_20189_() + vec3.f_82481_));
            FluidState fluidstate = this.f_19853_
                    .m_6425_(new BlockPos(this.m_20185_() + vec3.f_82479_, this.m_20186_() + vec3.f_82480_,
                            this.m_20189_() + vec3.f_82481_));
            if (fluidstate.m_205070_(FluidTags.f_13131_) || blockstate.m_60795_()) {
                double distance = vec3.m_82553_();
                if (distance > 0.0D) {
                    vec3 = vec3.m_82541_();
                    // Speed starts at 3 and falls by (distance − 5) / 5 past 5 blocks: distance 10
                    // gives 2, and distance 20 gives 0. It is applied only while positive, so from
                    // 20 blocks on vec3 stays at its normalised length.
                    double speed = 3.0D;
                    if (distance > 5.0D) {
                        speed = speed - (distance - 5.0D) / 5.0D;
                    }

                    if (speed > 0.0D) {
                        vec3 = vec3.m_82490_(speed);
                    }
                }

                if (blockstate.m_60795_()) {
                    vec3 = vec3.m_82492_(0.0D, vec3.f_82480_, 0.0D);
                }

                // Negating turns the target-to-self vector into a push toward the target, and /20
                // scales it per tick: at speed 2 each component becomes a twentieth of its scaled
                // value.
                this.m_20334_(-((float) vec3.f_82479_) / 20.0F, -((float) vec3.f_82480_) / 20.0F,
                        -((float) vec3.f_82481_) / 20.0F);
            }

        }

        // Breaks blocks at most about every 31 ticks and only while a target is set.
        if (ticksSinceBlockBreak > 30) {
            if (this.m_5448_() != null) {
                this.destroyBlocksInAABB(this.m_20191_());
                ticksSinceBlockBreak = 0;
            }
        }
        ticksSinceBlockBreak++;
        super.m_8119_();
    }

    /**
     * The scan grows the box by 3 blocks on each horizontal side and 4 above the top, but not
     * below the floor. For a box spanning x 0.2 to 1.8, minX is floor(−2.8) = −3 and maxX is
     * floor(4.8) = 4, eight columns. It returns true every time.
     */
    private boolean destroyBlocksInAABB(AABB area) {
        int minX = (int) Math.floor(area.f_82288_ - 3);
        int minY = (int) Math.floor(area.f_82289_);
        int minZ = (int) Math.floor(area.f_82290_ - 3);
        int maxX = (int) Math.floor(area.f_82291_ + 3);
        int maxY = (int) Math.floor(area.f_82292_ + 4);
        int maxZ = (int) Math.floor(area.f_82293_ + 3);

        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                    // Cells passing m_60795_ and blocks of material f_76309_ are left alone. Forge
                    // must also allow this entity to destroy the block before m_7471_ removes it,
                    // passing false.
                    if (!blockstate.m_60795_() && blockstate.m_60767_() != Material.f_76309_) {
                        if (ForgeHooks.canEntityDestroy(this.f_19853_, blockpos, this)) {
                            this.f_19853_.m_7471_(blockpos, false);
                        }
                    }
                }
            }
        }

        return true;
    }

    @Override
    public float m_6113_() {
        return super.m_6113_();
    }

    public void registerControllers(AnimationData animationData) {
        // Both controllers use a transition length of 0. The first plays walk, sit or idle; the
        // second plays the one-shot attack on top of it.
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        animationData
                .addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Starts the attack clip only when f_20911_ is set and the previous clip has stopped.
        // markNeedsReload lets the same non-looping clip start again. Clearing f_20911_ makes one
        // swing give one clip and one BEKOR_ATTACK sound.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bekor.attack", false));
            this.f_20911_ = false;
            m_216990_(ModSounds.BEKOR_ATTACK.get());
        }

        return PlayState.CONTINUE;
    }

    @Nullable
    public LivingEntity getControllingPassenger() {
        // Takes the passenger from m_146895_ if it is a LivingEntity, otherwise null; m_7023_ and
        // m_6688_ both rely on this.
        Entity entity = this.m_146895_();
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    @Override
    public void m_7332_(Entity pPassenger) {
        this.positionRider(pPassenger, Entity::m_6034_);
    }

    private void positionRider(Entity pPassenger, Entity.MoveFunction pCallback) {
        // Runs the parent placement first, then overwrites the rider's position. The rider sits 4
        // blocks along the heading from f_20883_ in degrees: at 0 it is at (x, z + 4), at 90 at (x
        // − 4, z). Its height is m_20227_(1.0) plus the rider's m_6049_ plus 2.2, and the rider's
        // f_20883_ is matched to this mob's.
        super.m_7332_(pPassenger);

        float yawRad = this.f_20883_ * ((float) Math.PI / 180F);
        float sin = Mth.m_14031_(yawRad);
        float cos = Mth.m_14089_(yawRad);

        pPassenger.m_6034_(this.m_20185_() - 4 * sin,
                this.m_20227_(1.0D) + pPassenger.m_6049_() + 2.2,
                this.m_20189_() + 4 * cos);
        if (pPassenger instanceof LivingEntity) {
            ((LivingEntity) pPassenger).f_20883_ = this.f_20883_;
        }
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {

        // Only runs while m_6084_ holds. A ridden mob takes its rotation from the controlling
        // passenger, with pitch halved, and its body and head angles are set to the same value.
        if (this.m_6084_()) {
            LivingEntity livingentity = this.getControllingPassenger();

            if (this.m_20160_()) {
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Strafe input is halved. Forward input of zero or less is quartered, so full
                // reverse of −1 becomes −0.25.
                float strafe = livingentity.f_20900_ * 0.5F;
                float forward = livingentity.f_20902_;
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }

                if (this.f_19861_ && this.playerJumpPendingScale == 0.0F && !this.allowStandSliding) {
                    strafe = 0.0F;
                    forward = 0.0F;
                }

                // A pending charge starts a jump only while f_19861_ is set and no jump is already
                // running. The upward speed is getCustomJump × scale × m_20098_ plus m_182332_:
                // with the base 0.5 and scale 1.0 it is 0.5 × m_20098_ plus the bonus. Moving
                // forward also adds a push of 0.4 × scale along the heading.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    double jumpStrength = this.getCustomJump() * this.playerJumpPendingScale * this.m_20098_();
                    double jumpY = jumpStrength + this.m_182332_();
                    Vec3 velocity = this.m_20184_();
                    this.m_20334_(velocity.f_82479_, jumpY, velocity.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    net.minecraftforge.common.ForgeHooks.onLivingJump(this);
                    if (forward > 0.0F) {
                        float sin = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F));
                        float cos = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
                        this.m_20256_(this.m_20184_().m_82520_(
                                -0.4F * sin * this.playerJumpPendingScale,
                                0.0D,
                                0.4F * cos * this.playerJumpPendingScale));
                    }
                    this.playerJumpPendingScale = 0.0F;
                }
                // f_20887_ is a tenth of m_6113_ while ridden and is put back to 0.02 on the
                // unridden land path.
                this.f_20887_ = this.m_6113_() * 0.1F;

                // When m_6109_ holds, movement uses the f_22279_ attribute as speed with the
                // rider's adjusted input. Otherwise a Player rider's mob gets zero velocity here.
                if (this.m_6109_()) {
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, pTravelVector.f_82480_, forward));
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                // Landing clears both the pending charge and isJumping, so the next jump needs a
                // new charge.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            } else if (this.m_20069_()) {
                this.m_6478_(MoverType.SELF, this.m_20184_());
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

    public void m_7888_(int pJumpPower) {
        // Negative power is clamped to 0 and leaves allowStandSliding untouched. Below 90 the
        // scale is 0.4 + 0.4 × p / 90: 0 gives 0.4, 45 gives 0.6, 89 gives about 0.796. From 90 up
        // the scale jumps to 1.0.
        if (pJumpPower < 0) {
            pJumpPower = 0;
        } else {
            this.allowStandSliding = true;
        }

        if (pJumpPower >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            this.playerJumpPendingScale = 0.4F + 0.4F * pJumpPower / 90.0F;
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
     * Sets allowStandSliding and calls playJumpSound, which does nothing in this class.
     */
    @Override
    public void m_7199_(int pJumpPower) {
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
     * Reads f_22288_, which setAttributes sets to 0.5; m_7023_ multiplies it by the pending scale.
     */
    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Every call returns BEKOR_IDLE, but with a target, when the mob is neither m_6162_ nor
        // m_21824_, each call also breaks nearby blocks and fires four projectiles.
        if (this.m_5448_() != null) {
            if (!this.m_6162_() && !this.m_21824_()) {
                this.destroyBlocksInAABB(this.m_20191_());
                this.attackEntityWithRangedAttack(this.m_5448_());
                this.attackEntityWithRangedAttack(this.m_5448_());
                this.attackEntityWithRangedAttack(this.m_5448_());
                this.attackEntityWithRangedAttack(this.m_5448_());
            }
        }
        return ModSounds.BEKOR_IDLE.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.BEKOR_HIT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.BEKOR_DEATH.get();
    }

    public void attackEntityWithRangedAttack(LivingEntity target) {
        // The guard checks the current target from m_5448_ rather than the argument, yet the aim
        // uses the argument.
        if (this.m_5448_() instanceof LivingEntity) {

            // The aim runs from this mob's base to the point given by m_20227_(0.33) on the
            // target.
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20227_(0.33D) - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
            BekorProjectile projectile = new BekorProjectile(ModEntityTypes.BEKOR_PROJECTILE.get(), this,
                    this.f_19853_);

            // Past 10 blocks of horizontal distance the aim is fixed, with 0.2 added vertically.
            // Within 10, each component gets a random extra in [0, 0.2). Both paths pass 1.6F and
            // 0.0F as the last two arguments.
            if (horizontalDistance > 10.0D) {
                projectile.m_6686_(dx,
                        dy + 0.2F,
                        dz, 1.6F, 0.0F);
            } else {
                projectile.m_6686_(dx + Math.random() / 5,
                        dy + Math.random() / 5,
                        dz + Math.random() / 5, 1.6F, 0.0F);
            }

            this.f_19853_.m_7967_(projectile);
        }
    }

    /**
     * Gives the same entity as getControllingPassenger, so a passenger that is not a LivingEntity
     * yields null.
     */
    @javax.annotation.Nullable
    @Override
    public Entity m_6688_() {
        return this.getControllingPassenger();
    }

}
