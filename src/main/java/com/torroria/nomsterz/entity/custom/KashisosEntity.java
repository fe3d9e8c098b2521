package com.torroria.nomsterz.entity.custom;

import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.item.ModItems;
import com.torroria.nomsterz.sound.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class KashisosEntity extends TamableAnimal implements IAnimatable, PlayerRideableJumping {
    private AnimationFactory factory = new AnimationFactory(this);
    protected float playerJumpPendingScale;
    private boolean allowStandSliding = true;
    protected boolean isJumping;

    /**
     * Constructor de la clase KashisosEntity.
     *
     * @param entityType El tipo de entidad Kashisos.
     * @param level El nivel del juego donde se crea la entidad.
     */
    public KashisosEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_19793_ = 1.0F;
    }

    /**
     * Establece los atributos de la entidad Kashisos.
     *
     * @return Un objeto AttributeSupplier que contiene los atributos configurados.
     */
    public static AttributeSupplier setAttributes() {
        // The follow range of 20000 far exceeds the 100-block following distance used in the
        // goals.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 25.0D)  // Salud máxima
                .m_22268_(Attributes.f_22281_, 6.0F)  // Daño de ataque
                .m_22268_(Attributes.f_22283_, 0.7F)  // Velocidad de ataque
                .m_22268_(Attributes.f_22279_, 0.7F)  // Velocidad de movimiento
                .m_22268_(Attributes.f_22288_, 0.8D)  // Capacidad de salto
                .m_22268_(Attributes.f_22277_, 20000D)  // Rango de seguimiento
                .m_22265_();
    }

    /**
     * Registra los objetivos (goals) de la entidad Kashisos.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));  // IA para flotar en el agua
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));  // IA para sentarse cuando se ordena
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));  // IA para criar con otros Kashisos
        // Goals run in priority order, lowest number first. Attacking at 3 outranks following the
        // owner at 4.
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));  // IA para seguir al dueño
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 0.6D, false));  // IA para atacar cuerpo a cuerpo
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));  // IA para vagar aleatoriamente evitando el agua
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));  // IA para mirar alrededor

        /* OBJETIVOS DE BUSQUEDA */
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));  // IA para buscar objetivos que hieran al Kashisos
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));  // IA para buscar objetivos que hieran al dueño
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));  // IA para atacar los objetivos del dueño
        // Players are targeted at priority 3, which includes the owner unless an unshown rule
        // excludes them.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));  // IA para atacar jugadores
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));  // IA para atacar aldeanos
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));  // IA para atacar golems de hierro
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Creeper.class, true) );  // IA para atacar creepers
        // This goal shares priority 6 with the Creeper goal, so neither one outranks the other.
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, NyangaEntity.class, true) );  // IA para atacar Nyangas
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Chicken.class, true));  // IA para atacar pollos
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, Sheep.class, true));  // IA para atacar ovejas
    }

    /**
     * Lógica de ataque de la entidad.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        // The effect is applied only when the base attack reports a hit, and only to living
        // targets.
        if (super.m_7327_(entity)) {
            if (entity instanceof LivingEntity) {
                int duration = 0;
                // The duration is in seconds, and duration * 20 converts it to 20-tick game time.
                // That is 7 seconds on NORMAL and 15 seconds on HARD. On EASY and PEACEFUL it
                // stays 0, so no effect is applied.
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    duration = 7;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    duration = 15;
                }

                if (duration > 0) {
                    ((LivingEntity)entity).m_147207_(new MobEffectInstance(MobEffects.f_19614_, duration * 20, 0), this);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Determina si la entidad debe desaparecer en modo pacífico.
     *
     * @return false, el Kashisos no desaparece en modo pacífico.
     */
    protected boolean m_8028_() {
        return false;
    }

    /**
     * Determina si la entidad desaparece al estar lejos del jugador.
     *
     * @param pDistanceToClosestPlayer Distancia al jugador más cercano.
     * @return false, el Kashisos no desaparece por distancia.
     */
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    /**
     * Devuelve la experiencia que suelta el Kashisos.
     *
     * @return La experiencia del Kashisos.
     */
    @Override
    public int m_213860_() {
        // m_188503_(5) returns 0 to 4, so the experience ranges from 7 to 11.
        return 7 + this.f_19853_.f_46441_.m_188503_(5);
    }

    /**
     * Calcula la posición donde desmonta el pasajero.
     *
     * @param pPassenger El pasajero que monta al Kashisos.
     * @return El vector de la posición de desmontaje.
     */
    @Override
    public Vec3 m_7688_(LivingEntity pPassenger) {
        return super.m_7688_(pPassenger);
    }

    /**
     * Crea una cría del Kashisos.
     *
     * @param pServerLevel El nivel del servidor donde se crea la cría.
     * @param pOtherParent El otro padre de la cría.
     * @return La entidad KashisosEntity de la cría, o null si no se puede crear.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pServerLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.KASHISOS.get().m_20615_(pServerLevel);
    }

    /**
     * Verifica si el ítem proporcionado es alimento del Kashisos.
     *
     * @param stack El ítem que se verifica.
     * @return true si el ítem es el alimento del Kashisos, de lo contrario false.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_().equals(Items.f_42732_);
    }

    /**
     * Maneja la interacción del jugador con el Kashisos.
     *
     * @param pPlayer El jugador que interactúa con el Kashisos.
     * @param pHand La mano que se utiliza para la interacción.
     * @return El resultado de la interacción.
     */
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Food items are handed straight to the parent class before any of the client or server
        // logic below runs, unless a tamed one is hurt and the food heals it below.
        if (m_6898_(itemstack) && !(this.m_21824_() && this.m_21223_() < this.m_21233_())) {
            return super.m_6071_(pPlayer, pHand);
        }


        if (this.f_19853_.f_46443_) {
            // On the client, the result is CONSUME for the owner, for any entity where m_21824_()
            // holds, or for a taming item when m_21824_() is false. Everything else passes.
            boolean canInteract = this.m_21830_(pPlayer) || this.m_21824_() || (itemstack.m_150930_(ModItems.ILGROSU.get()) || itemstack.m_150930_(ModItems.MEAT_PACKAGE.get())) && !this.m_21824_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(itemstack.getFoodProperties(this).m_38744_());
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                    this.m_146852_(GameEvent.f_157806_, this);
                    return InteractionResult.SUCCESS;
                }

                if (itemstack.m_150930_(ModItems.NOMSTER_COMMANDER.get())) {
                    InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                    // The sitting state is toggled only for the owner, and only when the parent
                    // did not already consume the interaction or m_6162_() holds. Otherwise the
                    // parent's result is returned unchanged.
                    if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                        this.m_21839_(!this.m_21827_());
                        this.f_20899_ = false;
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        return InteractionResult.SUCCESS;
                    }

                    return interactionresult;
                }

                if (itemstack.m_150930_(Items.f_42526_) || itemstack.m_150930_(Items.f_42528_) || itemstack.m_150930_(Items.f_42527_)) {
                    InteractionResult interactionresult1 = super.m_6071_(pPlayer, pHand);
                    if ((!interactionresult1.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                        // Unlike the commander branch, this branch uses up one item from the
                        // stack, except in the creative mode checked by f_35937_.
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

                // Mounting requires an empty hand, not sitting, and m_6162_() being false.
                if (itemstack.m_41619_()) {
                    if (!this.m_21825_() && !this.m_6162_()) {
                        doPlayerRide(pPlayer);
                        // When m_20069_() holds, the sitting flag is cleared after mounting.
                        if (m_20069_()) {
                            this.m_21839_(false);
                        }
                        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                    }
                }
            } else if (itemstack.m_150930_(ModItems.ILGROSU.get()) || itemstack.m_150930_(ModItems.MEAT_PACKAGE.get())) {
                // One item is used up per attempt, whether or not the taming succeeds, unless
                // f_35937_ is set.
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                // Taming succeeds on one draw in three, and only if the Forge tame event is not
                // cancelled. Event byte 7 is sent on success and byte 6 on failure.
                if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                    this.m_21828_(pPlayer);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }

                return InteractionResult.SUCCESS;
            }

            return super.m_6071_(pPlayer, pHand);
        }
    }

    protected void doPlayerRide(Player pPlayer) {
        // Riding is started only on the server side.
        if (!this.f_19853_.f_46443_) {
            pPlayer.m_146922_(this.m_146908_());
            pPlayer.m_146926_(this.m_146909_());
            pPlayer.m_20329_(this);
        }
    }

    /**
     * Predicado para la animación principal de la entidad.
     *
     * @param event El evento de animación que contiene el estado actual.
     * @return El estado de reproducción de la animación.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        // Walking takes precedence over sitting, so a moving entity shows the walk animation even
        // while it is flagged as sitting.
        if (event.isMoving() ) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kashisos.walk", true));
            return PlayState.CONTINUE;
        } else {
            if (m_21825_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kashisos.sit", true));
                return PlayState.CONTINUE;
            }

            if (!m_21825_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kashisos.idle", true));
                return PlayState.CONTINUE;
            }

        }
        return PlayState.STOP;
    }

    @Override
    public void m_8119_() {

        super.m_8119_();
    }


    /**
     * Registra los controladores de animación de la entidad.
     *
     * @param data El objeto AnimationData para registrar la animación.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    /**
     * Predicado de ataque, inicia la animación y el sonido de ataque cuando la entidad golpea.
     *
     * @param event El evento de animación que contiene el estado actual.
     * @return El estado de reproducción de la animación.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        // The attack animation starts only when the controller has stopped, so a swing during a
        // running attack is ignored until it ends. Clearing f_20911_ here makes the sound play
        // once per swing.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kashisos.attack", false));
            this.f_20911_ = false;
            this.m_216990_(ModSounds.KASHISOS_HIT.get());
        }
        return PlayState.CONTINUE;
    }

    @javax.annotation.Nullable
    public LivingEntity getControllingPassenger() {
        // Only the first passenger is considered. A non-living first passenger makes this return
        // null.
        Entity passenger = this.m_146895_(); // Obtiene el primer pasajero
        if (passenger instanceof LivingEntity) {
            return (LivingEntity) passenger;
        }
        return null;
    }

    @Override
    public void m_7332_(Entity passenger) {
        this.positionRider(passenger, Entity::m_6034_);
    }

    private void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
        super.m_7332_(passenger); // Esto asegura que el Kashisos mantenga la lógica de montar de TamableAnimal

        // Establecer la posición del jugador encima del Kashisos
        float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F); // Calcula el seno de la rotación del Kashisos
        float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F); // Calcula el coseno de la rotación del Kashisos
        double rideY = 1.2; // Ajusta este valor para que el jugador se monte más bajo

        // Places the rider one block from the centre along the facing direction, and rideY plus
        // 0.5 of the height above the mount. Raising rideY seats the rider higher.
        passenger.m_6034_(this.m_20185_() - 1.0F * sin, this.m_20227_(0.5D) + passenger.m_6049_() + rideY, this.m_20189_() + 1.0F * cos);
        if (passenger instanceof LivingEntity) {
            ((LivingEntity)passenger).f_20883_ = this.f_20883_;
        }
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // Verifica si la entidad (Kashisos) está viva
        if (this.m_6084_()) {
            LivingEntity livingentity = this.getControllingPassenger();

            // Verifica si la entidad está siendo montada
            if (this.m_20160_()) {
                // Sincroniza la rotación del pasajero con la de la entidad
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());

                // Ajusta las rotaciones del cuerpo
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;

                // Ajusta las velocidades de movimiento (strafe y forward)
                float strafe = livingentity.f_20900_ * 0.5F;
                float forward = livingentity.f_20902_;

                // Si el forward es negativo, lo reduce a un 25% para frenar el movimiento
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }

                // Maneja el caso en que la entidad no puede deslizarse cuando está en el suelo
                if (this.f_19861_ && this.playerJumpPendingScale == 0.0F && !this.allowStandSliding) {
                    strafe = 0.0F;
                    forward = 0.0F;
                }

                // Aplica el vector de velocidad durante un salto si el jugador está listo
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    // The vertical speed is the jump attribute times the pending scale times
                    // m_20098_(). With the default 0.8 and a full charge of 1.0, the base is 0.8
                    // before that factor is applied.
                    double jumpStrength = this.getCustomJump() * this.playerJumpPendingScale * this.m_20098_();
                    double jumpY = jumpStrength + this.m_182332_();
                    Vec3 velocity = this.m_20184_();
                    this.m_20334_(velocity.f_82479_, jumpY, velocity.f_82481_);
                    this.setIsJumping(true);
                    this.f_19812_ = true;
                    ForgeHooks.onLivingJump(this);

                    // Si se está moviendo hacia adelante, aplica un impulso adicional
                    if (forward > 0.0F) {
                        float sin = Mth.m_14031_(this.m_146908_() * 0.017453292F);
                        float cos = Mth.m_14089_(this.m_146908_() * 0.017453292F);
                        // The extra push follows the facing angle and is scaled by the same
                        // charge, up to 0.4 horizontally at a full charge. This only happens when
                        // the rider is also pressing forward.
                        this.m_20256_(this.m_20184_().m_82520_(-0.4F * sin * this.playerJumpPendingScale, 0.0D, 0.4F * cos * this.playerJumpPendingScale));
                    }

                    // The charge is consumed here so that one key release produces exactly one
                    // jump.
                    this.playerJumpPendingScale = 0.0F;
                }

                // Ajusta la velocidad en el aire
                this.f_20887_ = this.m_6113_() * 0.1F;

                // Si la entidad es controlada localmente, actualiza el movimiento
                if (this.m_6109_()) {
                    this.m_7910_((float) this.m_21133_(Attributes.f_22279_)); // Ajusta la velocidad de movimiento de la entidad
                    super.m_7023_(new Vec3(strafe, pTravelVector.f_82480_, forward)); // Realiza el movimiento
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_); // Detiene el movimiento si la controla otro cliente
                }

                // Resetea el estado de salto al tocar el suelo
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }

                // Actualiza la animación de la entidad y comprueba los bloques que atraviesa
                this.m_21043_(this, false);
                this.m_146872_();
            } else {
                // Si no está siendo montada, aplica el movimiento normal
                this.f_20887_ = 0.02F;
                super.m_7023_(pTravelVector);
            }
        }
    }

    /**
     * Determina si la entidad puede ser atada con una correa.
     *
     * @param pPlayer El jugador que quiere atar al Kashisos.
     * @return false, el Kashisos no se puede atar.
     */
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    protected boolean m_7341_(Entity pEntity) {
        return true;
    }

    /**
     * Obtiene la fábrica de animaciones de la entidad.
     *
     * @return La fábrica de animaciones de la entidad.
     */
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public void m_7888_(int jumpPower) {
        // A negative power is clamped to 0 and leaves allowStandSliding unchanged, so it still
        // yields the minimum scale of 0.4. Any power of zero or more enables stand sliding.
        if (jumpPower < 0) {
            jumpPower = 0;
        } else {
            this.allowStandSliding = true;
        }

        if (jumpPower >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            // Maps the charge linearly from 0.4 up to 0.8 just below 90, then jumps to the full
            // 1.0 at 90 or more. For example, jumpPower 45 gives 0.4 + 0.4 * 45 / 90 = 0.6.
            this.playerJumpPendingScale = 0.4F + 0.4F * jumpPower / 90.0F;
        }

    }

    public boolean m_7132_() {
        return true;
    }

    public boolean isJumping() {
        return this.isJumping;
    }

    public void m_7199_(int pJumpPower) {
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

    public double getCustomJump() {
        return this.m_21133_(Attributes.f_22288_);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.KASHISOS_IDLE.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.KASHISOS_HIT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.KASHISOS_DEATH.get();
    }

    @javax.annotation.Nullable
    public Entity m_6688_() {
        return this.getControllingPassenger();
    }
}
