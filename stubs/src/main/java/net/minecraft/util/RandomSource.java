// Stand-in for Minecraft's RandomSource: a seeded random backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    public static RandomSource m_216335_(long seed) { return new RandomSource(new Random(seed)); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
}
