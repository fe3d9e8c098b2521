// Stand-in for Forge's FMLCommonSetupEvent: fired on the mod bus once registries are filled, on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
