// Stand-in for Minecraft's RandomSource: a seeded random backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource m_216335_(long seed) { return new RandomSource(new Random(seed)); }
    public static RandomSource m_216327_() { return new RandomSource(new Random()); }

    public void m_188584_(long seed) { random.setSeed(seed); }
    public int m_188502_() { return random.nextInt(); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public long m_188505_() { return random.nextLong(); }
    public float m_188501_() { return random.nextFloat(); }
    public double m_188500_() { return random.nextDouble(); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public double m_188583_() { return random.nextGaussian(); }
}
