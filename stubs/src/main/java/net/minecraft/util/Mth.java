// Stand-in for Minecraft's Mth: the float/double math helpers the mod and host call.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static float m_14116_(float v) { return (float) Math.sqrt(v); }
    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float m_14036_(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static double m_14008_(double v, double min, double max) { return Math.min(Math.max(v, min), max); }

    /** Wraps an angle in degrees to [-180, 180). */
    public static float m_14177_(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
