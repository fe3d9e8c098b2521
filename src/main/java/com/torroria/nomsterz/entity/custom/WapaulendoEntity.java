/*
 * Defines a tamable mob with GeckoLib animations, fixed attribute values, AI goals, breeding food
 * and its own sounds. Player clicks go through m_6071_, which routes by held item: the items
 * accepted by m_6898_ either go to the parent handler or heal a hurt tamed mob, MEAT_PACKAGE gives
 * an untamed mob a random taming roll, and NOMSTER_COMMANDER or Items.f_42398_ flip m_21839_ for
 * the owner. Animation runs on two controllers: one picks walk, sit or idle from movement and
 * m_21825_, and the other plays the attack clip once each time f_20911_ is set, then clears that
 * flag.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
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

public class WapaulendoEntity extends TamableAnimal implements IAnimatable {

    /**
     * Animation state holder keyed to this entity; getFactory hands it to GeckoLib for the two
     * controllers added in registerControllers.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public WapaulendoEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    public boolean m_6040_() {
        return true;
    }


    @Override
    protected SoundEvent m_5501_() {
        return super.m_5501_();
    }

    protected boolean m_8028_() {
        return false;
    }


    /**
     * The distance argument is ignored, so the answer is false at any distance.
     */
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    public int m_213860_() {
        // Result is 4 plus m_188503_(5) drawn from the level's f_46441_; a draw of 2, for example,
        // gives 6.
        return 4 + (this.f_19853_).f_46441_.m_188503_(5);
    }

    /**
     * Fixed base values for five attributes (20, 5, 1, 0.665 and 20000), built on TamableAnimal's
     * m_21552_ builder and sealed with m_22265_.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 5D)
                .m_22268_(Attributes.f_22283_, 1D)
                .m_22268_(Attributes.f_22279_, 0.665f)
                .m_22268_(Attributes.f_22277_, 20000.0D)
                .m_22265_();
    }


    @Override
    public float m_6113_() {
        // Returns 0.7 only when the block state from m_20075_ is Blocks.f_49992_, and 0.5 on any
        // other block.
        if (this.m_20075_().m_60713_(Blocks.f_49992_)) {
            return 0.7F;
        }
        return 0.5F;
    }


    protected void m_8099_() {
        // Goal priorities: lower numbers run first, and the order of registration does not decide
        // it, so MeleeAttackGoal at 3 outranks FollowOwnerGoal at 4 even though it is added later.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7, 2.0f, 100.0f, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Retaliation and owner-defense goals (0 to 2) come before the hunting goals. Creeper and
        // NyangaEntity share priority 6, and the villager goal is the only one built with false as
        // its third argument.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<AbstractVillager>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<Creeper>(this, Creeper.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<NyangaEntity>(this, NyangaEntity.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<Cow>(this, Cow.class, true));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<Sheep>(this, Sheep.class, true));

    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        // The offspring is always a fresh WAPAULENDO instance made in the given level, and the
        // result may be null.
        return ModEntityTypes.WAPAULENDO.get().m_20615_(p_146743_);
    }


    public boolean m_6898_(ItemStack pStack) {
        // Exactly two items pass, Items.f_42486_ and Items.f_42485_. The same test picks both the
        // breeding hand-off and the heal branch in m_6071_.
        return pStack.m_41720_().equals(Items.f_42486_) || pStack.m_41720_().equals(Items.f_42485_);
    }



    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Breeding items are handed to the parent handler before any owner check, except to a
        // hurt tamed mob, which the heal branch below feeds.
        if (this.m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(pPlayer, pHand);
        }

        // On the f_46443_ side nothing is changed. The method only returns CONSUME when the player
        // passes m_21830_, when m_21824_ holds, or when the stack is MEAT_PACKAGE, and PASS
        // otherwise.
        if (this.f_19853_.f_46443_) {
            boolean canInteract = this.m_21830_(pPlayer) || this.m_21824_() || itemstack.m_150930_(ModItems.MEAT_PACKAGE.get()) && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            // Only the food, commander and f_42398_ cases are handled here; any other item held
            // near a mob where m_21824_ is true falls through to the parent call at the end.
            if (this.m_21824_()) {
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    // Heals by the m_38744_ value of the stack's getFoodProperties, and uses one
                    // item unless the player's m_150110_ has f_35937_ set.
                    this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_146852_(GameEvent.f_157806_, this);
                    return InteractionResult.SUCCESS;

                }

                // The parent handler runs first. The toggle happens only if its result fails
                // m_19077_ or m_6162_ holds, and the clicking player passes m_21830_. For example,
                // with m_21827_ false the call sets m_21839_(true), and the next such click sets
                // it back to false.
                if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                    InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                    if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                        this.m_21839_(!this.m_21827_());
                        // Besides the flip, this clears f_20899_, stops f_21344_ and drops the
                        // target, so no earlier movement or attack carries over the toggle.
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        return InteractionResult.SUCCESS;
                    } else {
                        return interactionresult;
                    }
                }

                if (itemstack.m_150930_(Items.f_42398_)) {
                    InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                    // Same toggle as the commander item, but this item is used up, except in
                    // creative mode.
                    if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                        if (!pPlayer.m_150110_().f_35937_) {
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

            } else if (itemstack.m_150930_(ModItems.MEAT_PACKAGE.get())) {

                // The item is used up before the roll, so a failed roll still costs one
                // MEAT_PACKAGE outside the f_35937_ case.
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                // Taming needs m_188503_(3) to return 0 and Forge's onAnimalTame to return false;
                // that call returns true when the tame event is canceled, which blocks even a
                // winning roll. On success the owner is set, navigation and target are cleared,
                // m_21839_ is set to true and entity event 7 is broadcast; otherwise event 6 is
                // broadcast.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                    this.m_21828_(pPlayer);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.f_19853_.m_7605_(this, (byte) 7);
                } else {
                    this.f_19853_.m_7605_(this, (byte) 6);
                }


                // SUCCESS is returned whether the roll won or lost.
                return InteractionResult.SUCCESS;
            }

            // Every other case on this side, such as an untamed mob clicked without MEAT_PACKAGE,
            // is left to the parent handler.
            return super.m_6071_(pPlayer, pHand);
        }
    }

    public boolean m_6573_(Player pPlayer) {
        return false;
    }


    protected boolean m_7341_(Entity pEntity) {
        return false;
    }


    public float getStepHeight() {
        return 1.0f;
    }


    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Movement is checked first, so a moving mob plays walk even while m_21825_ is true; sit
        // and idle are picked only when it stands still.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wapaulendo.walk", true));
            return PlayState.CONTINUE;
        }

        if (this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wapaulendo.sit", true));
            return PlayState.CONTINUE;
        }

        if (!this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wapaulendo.idle", true));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a transition length of 0. The main one loops walk, sit or idle, and
        // the second one only overlays the one-shot attack clip.
        data.addAnimationController(new AnimationController<WapaulendoEntity>(this, "controller", 0,
                this::predicate));

        data.addAnimationController(new AnimationController<WapaulendoEntity>(this, "attackController", 0,
                this::attackPredicate));
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // A new attack clip starts only once the previous one has Stopped. If f_20911_ is set
        // mid-clip, it stays set and the clip replays as soon as the controller stops.
        // markNeedsReload lets the same non-looping clip play again, and clearing f_20911_ keeps
        // the clip and WAPAULENDO_ATTACK sound to one play per set.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.wapaulendo.attack", false));
            this.m_216990_(ModSounds.WAPAULENDO_ATTACK.get());
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.WAPAULENDO_IDLE.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // Returns WAPAULENDO_HIT for any damage source, the same sound m_5592_ returns.
        return ModSounds.WAPAULENDO_HIT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.WAPAULENDO_HIT.get();
    }

}
