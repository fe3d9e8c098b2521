// Stand-in for Forge's ForgeRegistry: the map id -> object (and back) behind an IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Forge's registry also has integer ids, a default value and locking once loading ends; this
     * one has none of them, so entries are accepted at any time and a missing key gives null.
     */
    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (key == null || value == null) throw new IllegalArgumentException("Null key or value for registry " + name);
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate key " + key + " in registry " + name);
        if (keys.containsKey(value)) {
            throw new IllegalStateException("Object already registered as " + keys.get(value) + " in registry " + name + ", not " + key);
        }
        byKey.put(key, value);
        keys.put(value, key);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation key) {
        return byKey.get(key);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byKey.containsKey(key);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byKey.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + name + "]";
    }
}
