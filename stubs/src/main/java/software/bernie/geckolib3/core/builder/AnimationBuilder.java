// Stand-in for GeckoLib's AnimationBuilder: the ordered animations (name + loop flag) a controller should play.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimationBuilder {
    public record RawAnimation(String animationName, boolean loop) {
    }

    private final List<RawAnimation> animationList = new ArrayList<>();

    /**
     * A null loop flag means no loop here, while GeckoLib uses the file's setting.
     */
    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationList.add(new RawAnimation(animationName, Boolean.TRUE.equals(shouldLoop)));
        return this;
    }

    public List<RawAnimation> getRawAnimationList() {
        return Collections.unmodifiableList(animationList);
    }
}
