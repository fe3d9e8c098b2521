// Stand-in for Minecraft's Direction: the six faces with their normals, opposites and horizontal turns.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
    DOWN("down", Axis.Y, 0, -1, 0, 1, -1),
    UP("up", Axis.Y, 0, 1, 0, 0, -1),
    NORTH("north", Axis.Z, 0, 0, -1, 3, 2),
    SOUTH("south", Axis.Z, 0, 0, 1, 2, 0),
    WEST("west", Axis.X, -1, 0, 0, 5, 1),
    EAST("east", Axis.X, 1, 0, 0, 4, 3);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    private final String name;
    private final Axis axis;
    private final Vec3i normal;
    private final int opposite;
    private final int data2d;

    Direction(String name, Axis axis, int x, int y, int z, int opposite, int data2d) {
        this.name = name;
        this.axis = axis;
        this.normal = new Vec3i(x, y, z);
        this.opposite = opposite;
        this.data2d = data2d;
    }

    public Direction m_122424_() { return values()[opposite]; }
    public Axis m_122434_() { return axis; }
    public int m_122429_() { return normal.m_123341_(); }
    public int m_122430_() { return normal.m_123342_(); }
    public int m_122431_() { return normal.m_123343_(); }
    public int m_122416_() { return data2d; }

    /** Horizontal direction by index: 0 south, 1 west, 2 north, 3 east. */
    public static Direction m_122407_(int i) {
        // Negative indexes wrap with floorMod here (-1 gives EAST); Minecraft takes the absolute
        // remainder (-1 gives WEST).
        return BY_2D[Math.floorMod(i, 4)];
    }

    /** Horizontal direction a yaw (degrees) faces. */
    public static Direction m_122364_(double yaw) {
        return m_122407_(Mth.m_14107_(yaw / 90.0D + 0.5D) & 3);
    }

    /** Clockwise turn seen from above; only for horizontal directions. */
    public Direction m_122427_() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return m_122407_(data2d + 1);
    }

    @Override
    public String toString() { return name; }

    public enum Axis { X, Y, Z }
}
