// Stand-in for Forge's FMLJavaModLoadingContext: the loading mod's context and its own (MOD) event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();

    public static synchronized FMLJavaModLoadingContext get() {
        if (current == null) current = new FMLJavaModLoadingContext();
        return current;
    }

    /** The loader starts each mod with a fresh context and bus. */
    public static synchronized FMLJavaModLoadingContext newCurrent() {
        current = new FMLJavaModLoadingContext();
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
