// Stand-in for Minecraft's MutableComponent: text plus the formatting applied to it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    /** The formatting applied so far, in order. */
    public List<ChatFormatting> getFormats() {
        return Collections.unmodifiableList(formats);
    }

    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return formats + text; }
}
