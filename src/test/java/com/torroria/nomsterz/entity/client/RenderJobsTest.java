/*
 * Builds entity renderers through their registered providers and checks the GeckoLib ones for
 * texture, adult and baby scale, and which animation each controller picks. A test renders an
 * entity through render, which runs the renderer's animation logic. It then reads the controller
 * state back with controller or playing from the entity's animation data. Every renderer and
 * entity is made fresh in each test, so lastRenderType and lastModelScale reflect the render call
 * just before them. boot runs once, ahead of any registry lookup.
 */
package com.torroria.nomsterz.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.torroria.nomsterz.entity.ModEntityTypes;
import com.torroria.nomsterz.entity.custom.AhagrioqEntity;
import com.torroria.nomsterz.entity.custom.KashisosEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder.RawAnimation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class RenderJobsTest {
    @BeforeAll
    static void boot() {
        ModLauncher.launch(Dist.CLIENT);
    }

    // as the host builds it: the registered provider with a new context
    static EntityRenderer<?> build(EntityType<?> type) {
        // A type with no registered provider makes get return null, and the call on that null
        // throws.
        return EntityRenderers.providers().get(type).m_174009_(new EntityRendererProvider.Context());
    }

    @SuppressWarnings("unchecked")
    static <T extends LivingEntity & IAnimatable> GeoEntityRenderer<T> renderer(EntityType<T> type) {
        // Only the GeoEntityRenderer class is checked at runtime; T is not.
        return (GeoEntityRenderer<T>) build(type);
    }

    static <T extends LivingEntity & IAnimatable> void render(GeoEntityRenderer<T> r, T e) {
        // Renders with entity yaw 0.0, partial tick 1.0, a new PoseStack, no buffer source and
        // light 15; results are read back from the renderer and the controllers.
        r.m_7392_(e, 0.0F, 1.0F, new PoseStack(), null, 15);
    }

    static AnimationController<?> controller(LivingEntity e, String name) {
        // Animation data is keyed by the hashCode of m_20148_(), and a controller is then found by
        // the name it was registered under.
        return ((IAnimatable) e).getFactory().getOrCreateAnimationData(e.m_20148_().hashCode())
                .getAnimationControllers().get(name);
    }

    static RawAnimation playing(LivingEntity e, String name) {
        // Returns null when the controller has no current animation, as for an attackController
        // that has not been swung.
        return controller(e, name).getCurrentAnimation();
    }

    @SuppressWarnings("unchecked")
    static <T extends LivingEntity & IAnimatable> void renderAdultAndBaby(EntityType<?> type, GeoEntityRenderer<T> r) {
        // The registry path names both the texture file and the animation prefix.
        String name = ForgeRegistries.ENTITY_TYPES.getKey(type).m_135815_();
        // The entity is made in a fresh ClientLevel and never added to it.
        T e = (T) type.m_20615_(new ClientLevel());
        // The same render type is expected for the adult and for the baby.
        RenderType rt = RenderType.m_110452_(new ResourceLocation("nomsterz", "textures/entity/" + name + ".png"));
        render(r, e);
        assertEquals(rt, r.lastRenderType(), name);
        assertArrayEquals(new float[] { 1f, 1f, 1f }, r.lastModelScale(), name);
        // still, not sitting: idle loop
        assertEquals(new RawAnimation("animation." + name + ".idle", true), playing(e, "controller"), name);
        ((AgeableMob) e).m_6863_(true);
        // Once the same entity is made a baby, it must render with the same texture and every axis
        // scaled to 0.4.
        render(r, e);
        assertEquals(rt, r.lastRenderType(), name);
        assertArrayEquals(new float[] { 0.4f, 0.4f, 0.4f }, r.lastModelScale(), name);
    }

    @Test
    void eachRendererScalesAdultAndBabyWithItsTexture() {
        // Counts only the GeckoLib renderers; the others are built and skipped.
        int geo = 0;
        for (EntityType<?> type : EntityRenderers.providers().keySet()) {
            if (build(type) instanceof GeoEntityRenderer<?> r) {
                renderAdultAndBaby(type, r);
                geo++;
            }
        }
        // Exactly 11 of the registered renderers must be GeckoLib ones.
        assertEquals(11, geo);
    }

    @Test
    void idleOnlyMobStaysIdleWhenMovingOrSwinging() {
        GeoEntityRenderer<AhagrioqEntity> r = renderer(ModEntityTypes.AHAGRIOQ.get());
        AhagrioqEntity e = ModEntityTypes.AHAGRIOQ.get().m_20615_(new ClientLevel());
        // Movement and a main-hand swing are both applied before the single render.
        e.m_20256_(new Vec3(0.3, 0, 0));
        e.m_6674_(InteractionHand.MAIN_HAND);
        render(r, e);
        assertEquals("animation.ahagrioq.idle", playing(e, "controller").animationName());
    }

    @Test
    void sittingMobWalksSitsIdlesAndAttacksOnce() {
        GeoEntityRenderer<KashisosEntity> r = renderer(ModEntityTypes.KASHISOS.get());
        KashisosEntity e = ModEntityTypes.KASHISOS.get().m_20615_(new ClientLevel());
        // A still, standing entity plays idle, and attackController has nothing playing.
        render(r, e);
        assertEquals("animation.kashisos.idle", playing(e, "controller").animationName());
        assertNull(playing(e, "attackController"));
        // m_21837_(true) alone switches the main controller to the looping sit.
        e.m_21837_(true);
        render(r, e);
        assertEquals(new RawAnimation("animation.kashisos.sit", true), playing(e, "controller"));
        // moving wins over sitting
        e.m_20256_(new Vec3(0.3, 0, 0));
        render(r, e);
        assertEquals(new RawAnimation("animation.kashisos.walk", true), playing(e, "controller"));

        // a swing plays the attack once and is cleared
        e.m_6674_(InteractionHand.MAIN_HAND);
        render(r, e);
        AnimationController<?> attack = controller(e, "attackController");
        assertEquals(new RawAnimation("animation.kashisos.attack", false), attack.getCurrentAnimation());
        assertEquals(AnimationState.Running, attack.getAnimationState());
        // The render that starts the attack resets f_20911_, so the same swing is not seen twice.
        assertFalse(e.f_20911_);
        render(r, e);
        // The next render stops the attack, and a further render keeps it stopped because no new
        // swing has come.
        assertEquals(AnimationState.Stopped, attack.getAnimationState());
        render(r, e);
        assertEquals(AnimationState.Stopped, attack.getAnimationState());
        // a new swing replays it
        e.m_6674_(InteractionHand.MAIN_HAND);
        render(r, e);
        assertEquals(AnimationState.Running, attack.getAnimationState());
        // The velocity set earlier is unchanged, so the main controller stays on walk while the
        // attack replays.
        assertEquals("animation.kashisos.walk", playing(e, "controller").animationName());
    }
}
