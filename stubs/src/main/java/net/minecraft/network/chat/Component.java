// Stand-in for Minecraft's Component: literal or translatable chat text.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text: the literal, or the translation key (no language files are loaded). */
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }
}
