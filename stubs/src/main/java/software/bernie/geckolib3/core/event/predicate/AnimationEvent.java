// Stand-in for GeckoLib's AnimationEvent: what a controller's predicate sees for one render of the animatable.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final boolean isMoving;
    private AnimationController<T> controller;

    /**
     * Drops animatable and partialTick, which GeckoLib's event keeps.
     */
    public AnimationEvent(T animatable, float partialTick, boolean isMoving) {
        this.isMoving = isMoving;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }
}
