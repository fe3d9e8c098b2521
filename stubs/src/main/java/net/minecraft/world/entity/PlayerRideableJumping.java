// Stand-in for Minecraft's PlayerRideableJumping: the charged jump a rider asks of its mount.
package net.minecraft.world.entity;

public interface PlayerRideableJumping extends PlayerRideable {
    /** Client side: the jump bar's charge, 0..100. */
    void m_7888_(int jumpPower);

    boolean m_7132_();

    /** Server side: the rider started a jump. */
    void m_7199_(int jumpPower);

    void m_8012_();
}
