// Stand-in for GeckoLib's AnimationController: runs its predicate once per render and tracks which animation plays and its state.
package software.bernie.geckolib3.core.controller;

import java.util.List;

import javax.annotation.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final String name;
    private final float transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationState animationState = AnimationState.Stopped;
    @Nullable
    private List<AnimationBuilder.RawAnimation> queue;
    private int index;
    private boolean needsAnimationReload;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    /** Starts the builder's animations unless the same ones are already set (markNeedsReload forces a restart). */
    public void setAnimation(@Nullable AnimationBuilder builder) {
        if (builder == null || builder.getRawAnimationList().isEmpty()) {
            queue = null;
            animationState = AnimationState.Stopped;
            return;
        }
        List<AnimationBuilder.RawAnimation> list = List.copyOf(builder.getRawAnimationList());
        if (needsAnimationReload || !list.equals(queue)) {
            queue = list;
            index = 0;
            needsAnimationReload = false;
            animationState = transitionLengthTicks > 0 ? AnimationState.Transitioning : AnimationState.Running;
        }
    }

    public void markNeedsReload() {
        needsAnimationReload = true;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public String getName() {
        return name;
    }

    /** The animation set to play now (name and loop flag), null when none is set. */
    @Nullable
    public AnimationBuilder.RawAnimation getCurrentAnimation() {
        return queue == null ? null : queue.get(index);
    }

    /**
     * One render: a non-looping animation that played through the previous render is over (the next
     * in the builder starts, or the controller stops); then the predicate decides what plays.
     */
    public void process(AnimationEvent<T> event) {
        // Transitions and non-looping animations last one render each here, unlike GeckoLib, which
        // times them in ticks.
        if (animationState == AnimationState.Transitioning) {
            animationState = AnimationState.Running;
        } else if (animationState == AnimationState.Running && queue != null && !queue.get(index).loop()) {
            if (index + 1 < queue.size()) index++;
            else animationState = AnimationState.Stopped;
        }
        event.setController(this);
        if (animationPredicate.test(event) == PlayState.STOP) {
            queue = null;
            animationState = AnimationState.Stopped;
        }
    }
}
