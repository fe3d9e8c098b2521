// Stand-in for Minecraft's Material: the block materials the mod and the vanilla blocks here use.
package net.minecraft.world.level.material;

/**
 * Holds only a name; the game's materials also carry colour, solidity, flammability,
 * replaceability and push reaction.
 */
public final class Material {
    public static final Material f_76296_ = new Material("air");
    public static final Material f_76305_ = new Material("water");
    public static final Material f_76309_ = new Material("fire");
    public static final Material f_76300_ = new Material("plant");
    public static final Material f_76302_ = new Material("replaceable_plant");
    public static final Material f_76285_ = new Material("vegetable");
    public static final Material f_76311_ = new Material("web");
    public static final Material f_76274_ = new Material("leaves");
    public static final Material f_76278_ = new Material("stone");
    public static final Material f_76314_ = new Material("dirt");
    public static final Material f_76315_ = new Material("grass");
    public static final Material f_76317_ = new Material("sand");
    public static final Material f_76320_ = new Material("wood");

    private final String name;

    private Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return "Material{" + name + "}"; }
}
