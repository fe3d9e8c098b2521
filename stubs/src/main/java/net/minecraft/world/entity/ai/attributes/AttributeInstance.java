// Stand-in for Minecraft's AttributeInstance: one attribute's base value on an entity (no modifiers).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** The value in use: the base clamped to the attribute's range. */
    public double m_22135_() { return attribute.m_6740_(baseValue); }
}
