// Stand-in for Minecraft's ResourceLocation: a validated namespace:path id with value equality.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
        if (!valid(this.namespace, false) || !valid(path, true)) {
            // Throws IllegalArgumentException with one message for both parts; Minecraft throws
            // ResourceLocationException, with separate messages for a bad namespace and a bad
            // path.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + this);
        }
    }

    /** Parses "namespace:path"; without a colon the namespace is minecraft. */
    public ResourceLocation(String id) {
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft",
                id.indexOf(':') >= 0 ? id.substring(id.indexOf(':') + 1) : id);
    }

    private static boolean valid(String s, boolean isPath) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean ok = c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || (isPath && c == '/');
            if (!ok) return false;
        }
        return true;
    }

    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
