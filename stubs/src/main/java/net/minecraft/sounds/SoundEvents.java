// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, registered under their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /**
     * Only these ten vanilla sounds exist in this stub; the game's SoundEvents holds every vanilla
     * sound.
     */
    public static final SoundEvent f_12280_ = register("entity.polar_bear.ambient");
    public static final SoundEvent f_12282_ = register("entity.polar_bear.death");
    public static final SoundEvent f_12283_ = register("entity.polar_bear.hurt");
    public static final SoundEvent f_12285_ = register("entity.polar_bear.warning");
    public static final SoundEvent f_12487_ = register("entity.turtle.shamble");
    public static final SoundEvent f_12530_ = register("entity.turtle.ambient_land");
    public static final SoundEvent f_12531_ = register("entity.turtle.death");
    public static final SoundEvent f_12533_ = register("entity.turtle.egg_break");
    public static final SoundEvent f_12534_ = register("entity.turtle.egg_crack");
    public static final SoundEvent f_12536_ = register("entity.turtle.hurt");

    private static SoundEvent register(String id) {
        ResourceLocation key = new ResourceLocation("minecraft", id);
        SoundEvent sound = new SoundEvent(key);
        ForgeRegistries.SOUND_EVENTS.register(key, sound);
        return sound;
    }
}
