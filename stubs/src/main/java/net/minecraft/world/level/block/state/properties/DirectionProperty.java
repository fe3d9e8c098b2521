// Stand-in for Minecraft's DirectionProperty: a property over a set of directions.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name);
        this.values = List.copyOf(values);
    }

    @Override
    public Collection<Direction> m_6908_() { return values; }
}
