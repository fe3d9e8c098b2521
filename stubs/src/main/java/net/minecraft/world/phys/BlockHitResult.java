// Stand-in for Minecraft's BlockHitResult: the block position and face a ray hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /** Whether the ray started inside the block is not kept here. */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = pos;
    }

    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }
}
