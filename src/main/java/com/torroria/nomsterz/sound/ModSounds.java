/*
 * Declares the sound events for the mod's creatures, 26 in all, in a Forge deferred register under
 * the "nomsterz" namespace. Every entry goes through registerSoundEvent, which uses one string for
 * both the registry name and the SoundEvent's location, so the two ids always match. The
 * RegistryObject fields hold no value until register has connected SOUND_EVENTS to the event bus
 * and Forge has run the suppliers. Creatures are grouped together and do not all have the same set
 * of sounds.
 */
package com.torroria.nomsterz.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "nomsterz");

    /**
     * Not every creature has all four kinds. Emabri has only hit and idle, kashisos and swerdarm
     * have no attack sound, and osipiti and wapaulendo have no death sound. The startup test pins
     * the total at 26, so adding or removing a field means updating that number.
     */
    public static final RegistryObject<SoundEvent> BEKOR_ATTACK = registerSoundEvent("bekor_attack");
    public static final RegistryObject<SoundEvent> BEKOR_DEATH = registerSoundEvent("bekor_death");
    public static final RegistryObject<SoundEvent> BEKOR_HIT = registerSoundEvent("bekor_hit");
    public static final RegistryObject<SoundEvent> BEKOR_IDLE = registerSoundEvent("bekor_idle");

    public static final RegistryObject<SoundEvent> EMABRI_HIT = registerSoundEvent("emabri_hit");
    public static final RegistryObject<SoundEvent> EMABRI_IDLE = registerSoundEvent("emabri_idle");

    public static final RegistryObject<SoundEvent> KASHISOS_DEATH = registerSoundEvent("kashisos_death");
    public static final RegistryObject<SoundEvent> KASHISOS_HIT = registerSoundEvent("kashisos_hit");
    public static final RegistryObject<SoundEvent> KASHISOS_IDLE = registerSoundEvent("kashisos_idle");

    public static final RegistryObject<SoundEvent> OSIPITI_ATTACK = registerSoundEvent("osipiti_attack");
    public static final RegistryObject<SoundEvent> OSIPITI_HIT = registerSoundEvent("osipiti_hit");
    public static final RegistryObject<SoundEvent> OSIPITI_IDLE = registerSoundEvent("osipiti_idle");

    public static final RegistryObject<SoundEvent> PIARA_ATTACK = registerSoundEvent("piara_attack");
    public static final RegistryObject<SoundEvent> PIARA_DEATH = registerSoundEvent("piara_death");
    public static final RegistryObject<SoundEvent> PIARA_HIT = registerSoundEvent("piara_hit");
    public static final RegistryObject<SoundEvent> PIARA_IDLE = registerSoundEvent("piara_idle");

    public static final RegistryObject<SoundEvent> ROHARK_ATTACK = registerSoundEvent("rohark_attack");
    public static final RegistryObject<SoundEvent> ROHARK_DEATH = registerSoundEvent("rohark_death");
    public static final RegistryObject<SoundEvent> ROHARK_HIT = registerSoundEvent("rohark_hit");
    public static final RegistryObject<SoundEvent> ROHARK_IDLE = registerSoundEvent("rohark_idle");

    public static final RegistryObject<SoundEvent> SWERDARM_DEATH = registerSoundEvent("swerdarm_death");
    public static final RegistryObject<SoundEvent> SWERDARM_HIT = registerSoundEvent("swerdarm_hit");
    public static final RegistryObject<SoundEvent> SWERDARM_IDLE = registerSoundEvent("swerdarm_idle");

    public static final RegistryObject<SoundEvent> WAPAULENDO_ATTACK = registerSoundEvent("wapaulendo_attack");
    public static final RegistryObject<SoundEvent> WAPAULENDO_HIT = registerSoundEvent("wapaulendo_hit");
    public static final RegistryObject<SoundEvent> WAPAULENDO_IDLE = registerSoundEvent("wapaulendo_idle");

    /**
     * A name such as "bekor_attack" becomes both the registry path and the location
     * nomsterz:bekor_attack, which the startup test compares. The SoundEvent is only built when
     * Forge calls the supplier during registration.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("nomsterz", name)));
    }

    /**
     * This must be called with the mod event bus before any field above can be read with get.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
