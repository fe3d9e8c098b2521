// Stand-in for Minecraft's HitResult: where a ray hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    /**
     * The location is dropped here; Minecraft keeps it as the hit's position.
     */
    protected HitResult(Vec3 location) {
    }
}
