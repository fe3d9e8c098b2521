// Stand-in for Minecraft's Difficulty: the four game difficulties.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
