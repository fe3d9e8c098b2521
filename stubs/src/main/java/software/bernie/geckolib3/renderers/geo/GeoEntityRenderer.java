// Stand-in for GeckoLib's GeoEntityRenderer: GeckoLib's part of rendering an entity (resources, controllers, render type), drawing nothing.
package software.bernie.geckolib3.renderers.geo;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Checks that the named resources exist, runs all controllers of the entity's AnimationData once
 * per render, then requests the render type's buffer and records the render type and pose scale
 * instead of drawing the model.
 */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** Horizontal position of each entity at its previous render, to tell whether it moved since. */
    private final Map<T, double[]> lastPositions = new WeakHashMap<>();
    private RenderType lastRenderType;
    private float[] lastModelScale;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public ResourceLocation getTextureLocation(T animatable) {
        return modelProvider.getTextureResource(animatable);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return getTextureLocation(entity);
    }

    public RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack,
                                   @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer,
                                   int packedLight, ResourceLocation texture) {
        return RenderType.m_110452_(texture);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        if (!GeckoLib.hasInitialized) {
            throw new IllegalStateException("GeckoLib.initialize() was not called before rendering " + entity);
        }
        ResourceLocation texture = getTextureLocation(entity);
        requireResource("geo model", modelProvider.getModelResource(entity));
        requireResource("animation", modelProvider.getAnimationResource(entity));
        requireResource("texture", modelProvider.getTextureResource(entity));
        requireResource("texture", texture);

        boolean moving = hasMoved(entity);
        AnimationData data = entity.getFactory().getOrCreateAnimationData(entity.m_20148_().hashCode());
        for (AnimationController<?> controller : data.getAnimationControllers().values()) {
            @SuppressWarnings("unchecked")
            AnimationController<T> c = (AnimationController<T>) controller;
            c.process(new AnimationEvent<>(entity, partialTick, moving));
        }

        poseStack.m_85836_();
        RenderType renderType = getRenderType(entity, partialTick, poseStack, bufferSource, null, packedLight, texture);
        // Only requests the buffer and writes no vertices, unlike GeckoLib, which draws the model
        // into it.
        if (bufferSource != null) bufferSource.m_6299_(renderType);
        // The model would be drawn here with this pose; keep what it would be drawn with.
        lastRenderType = renderType;
        lastModelScale = poseStack.scale();
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** The render type of the last render, null before one. */
    @Nullable
    public RenderType lastRenderType() {
        return lastRenderType;
    }

    /** The pose scale (x, y, z) the model was last drawn with, null before a render. */
    @Nullable
    public float[] lastModelScale() {
        return lastModelScale == null ? null : lastModelScale.clone();
    }

    /**
     * Treats the entity as moving by its horizontal velocity or its shift since its last render
     * here, unlike GeckoLib, which judges movement by limb swing amount.
     */
    private boolean hasMoved(T entity) {
        Vec3 motion = entity.m_20184_();
        double x = entity.m_20185_();
        double z = entity.m_20189_();
        double[] last = lastPositions.put(entity, new double[] { x, z });
        boolean pushed = motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_ > 1.0E-7;
        boolean moved = last != null && (x - last[0]) * (x - last[0]) + (z - last[1]) * (z - last[1]) > 1.0E-7;
        return pushed || moved;
    }

    private void requireResource(String kind, @Nullable ResourceLocation location) {
        if (location == null) throw new IllegalStateException("No " + kind + " resource named by " + getClass().getName());
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        ClassLoader loader = getClass().getClassLoader();
        URL url = loader == null ? ClassLoader.getSystemResource(path) : loader.getResource(path);
        if (url == null) throw new IllegalStateException("Missing " + kind + " resource " + location + " (" + path + ")");
    }
}
