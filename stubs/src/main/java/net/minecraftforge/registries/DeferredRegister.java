// Stand-in for Forge's DeferredRegister: collects a mod's entries for one registry and registers them when that registry's RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
    private final List<RegistryObject<T>> entries = new ArrayList<>();
    private boolean registeredOnBus;
    private boolean registrationDone;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (registrationDone) throw new IllegalStateException("Cannot register new entries after RegisterEvent: " + name);
        ResourceLocation id = new ResourceLocation(modid, name);
        if (suppliers.containsKey(id)) throw new IllegalArgumentException("Duplicate registration " + name);
        suppliers.put(id, sup);
        RegistryObject<I> ro = new RegistryObject<>(id);
        entries.add((RegistryObject<T>) ro);
        return ro;
    }

    public void register(IEventBus bus) {
        if (registeredOnBus) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        registeredOnBus = true;
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getForgeRegistry() != registry) return;
        registrationDone = true;
        for (RegistryObject<T> ro : entries) {
            T value = suppliers.get(ro.getId()).get();
            if (value == null) throw new NullPointerException("Supplier for " + ro.getId() + " returned null");
            registry.register(ro.getId(), value);
            // The handle is filled only here; Forge's RegistryObject looks its value up in the
            // registry.
            ro.bind(value);
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
