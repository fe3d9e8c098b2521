// Stand-in for Minecraft's Fluids: the empty fluid and water (tagged as water).
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid("minecraft:empty", () -> Blocks.f_50016_);
    public static final Fluid f_76193_ = new Fluid("minecraft:water", () -> Blocks.f_49990_);

    static {
        // Tag members are added in code here; Minecraft fills fluid tags from data packs.
        FluidTags.f_13131_.members.add(f_76193_);
    }
}
