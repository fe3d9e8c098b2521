// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Each block here except water is a plain Block, so the behaviour of the game's own classes
     * for air, flowers, fire, leaves and mud is absent from them.
     */
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_60939_(Material.f_76315_).m_60977_().m_60978_(0.6F)));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100.0F)));
    public static final Block f_49992_ = register("sand", new Block(Properties.m_60939_(Material.f_76317_).m_60978_(0.5F)));
    public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60977_().m_60955_()));
    public static final Block f_50033_ = register("cobweb", new Block(Properties.m_60939_(Material.f_76311_).m_60910_().m_60978_(4.0F)));
    public static final Block f_50111_ = register("dandelion", new Block(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()));
    public static final Block f_50120_ = register("oxeye_daisy", new Block(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_()));
    public static final Block f_50083_ = register("fire", new Block(Properties.m_60939_(Material.f_76309_).m_60910_().m_60966_()));
    public static final Block f_50298_ = register("blue_terracotta", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.25F, 4.2F)));
    public static final Block f_50471_ = register("smooth_sandstone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(2.0F, 6.0F)));
    public static final Block f_50537_ = register("blue_glazed_terracotta", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(1.4F)));
    public static final Block f_220864_ = register("mud", new Block(Properties.m_60939_(Material.f_76314_).m_60978_(0.5F)));

    static {
        // The tag is filled in code here, while the game fills block tags from data-pack tag
        // files.
        BlockTags.f_13035_.members.add(f_50050_);
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
