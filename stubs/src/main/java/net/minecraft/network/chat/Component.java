// Stand-in for Minecraft's Component: literal chat text.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text. */
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
