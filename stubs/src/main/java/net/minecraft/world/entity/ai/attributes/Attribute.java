// Stand-in for Minecraft's Attribute (with RangedAttribute's bounds): a named value with a default, clamped to its range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private final double minValue;
    private final double maxValue;

    public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public double m_22082_() { return defaultValue; }

    /** Clamps a value into the attribute's range. */
    public double m_6740_(double value) {
        return Double.isNaN(value) ? minValue : Math.min(Math.max(value, minValue), maxValue);
    }

    @Override
    public String toString() { return descriptionId; }
}
