// Stand-in for Minecraft's TagKey: a tag id with the set of values the host put in it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * The members set exists only in this stub; Minecraft's TagKey holds just the registry and id.
 */
public class TagKey<T> {
    private final ResourceLocation location;
    /** The tag's values, filled by the host when it builds its constants (e.g. leaf blocks). */
    public final Set<Object> members = new HashSet<>();

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() { return "TagKey[" + location + "]"; }
}
