// Stand-in for GeckoLib's entry point: a mod calls initialize() once before any of its models render.
package software.bernie.geckolib3;

public class GeckoLib {
    public static volatile boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
