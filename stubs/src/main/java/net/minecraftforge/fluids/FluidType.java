// Stand-in for Forge's FluidType: a kind of fluid an entity is asked about (swimming, drowning, riding under it).
package net.minecraftforge.fluids;

/**
 * Empty here; Forge's FluidType carries the fluid's properties.
 */
public class FluidType {
}
