// Stand-in for Forge's mod loading: reads META-INF/mods.toml, builds each @Mod class and fires the loading events in Forge's order.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLauncher {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    /** Vanilla classes whose static constants register themselves; blocks before items. */
    private static final String[] VANILLA_HOLDERS = {
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.entity.ai.attributes.DefaultAttributes",
            "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.inventory.MenuType",
            "net.minecraft.world.item.crafting.RecipeSerializer", "net.minecraft.world.item.crafting.RecipeType",
            "net.minecraft.world.entity.ai.village.poi.PoiTypes", "net.minecraft.world.entity.npc.VillagerProfession" };

    private static Dist dist;

    private ModLauncher() {
    }

    /** Loads every mod on the classpath once; later calls return at once. */
    public static synchronized void launch(Dist side) {
        if (dist != null) return;
        dist = side;
        ClassLoader loader = ModLauncher.class.getClassLoader();
        List<IEventBus> modBuses = new ArrayList<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                List<String> classNames = null;
                for (String modId : readModIds(toml)) {
                    if (classNames == null) classNames = classesBeside(toml);
                    modBuses.add(constructMod(modId, classNames, loader, side));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        for (String holder : VANILLA_HOLDERS) {
            try {
                Class.forName(holder, true, loader);
            } catch (ClassNotFoundException absent) {
                // no such holder in this host
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            postAll(modBuses, new RegisterEvent(registry));
        }
        // Setup events go to each mod's bus one after another on this thread; Forge dispatches
        // these parallel events to mods concurrently.
        postAll(modBuses, new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) postAll(modBuses, new FMLClientSetupEvent());
        for (IEventBus bus : modBuses) bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        fireVillagerTrades();
    }

    private static void postAll(List<IEventBus> buses, Event event) {
        for (IEventBus bus : buses) bus.post(event);
    }

    /**
     * Forge parses mods.toml as full TOML, but this reads it line by line: only a double-quoted
     * modId = "..." at the start of a line counts, and only under a section header that is exactly
     * [[mods]].
     */
    private static List<String> readModIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
            String section = "";
            for (String line; (line = in.readLine()) != null; ) {
                String t = line.trim();
                if (t.startsWith("[")) section = t;
                Matcher m = MOD_ID.matcher(line);
                if (section.equals("[[mods]]") && m.find()) ids.add(m.group(1));
            }
        }
        return ids;
    }

    /** Names of the classes in the classpath directory that holds this mods.toml. */
    private static List<String> classesBeside(URL toml) throws IOException {
        // Forge finds @Mod and @EventBusSubscriber in the scanned annotation data of mod files;
        // here classes are found by walking the directory two levels above mods.toml, so that file
        // must sit in a classpath directory.
        List<String> names = new ArrayList<>();
        Path root;
        try {
            root = Paths.get(toml.toURI()).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(Files::isRegularFile)
                    .forEach(p -> addClassName(names, root.relativize(p).toString().replace('\\', '/')));
        }
        Collections.sort(names);
        return names;
    }

    private static void addClassName(List<String> names, String path) {
        if (!path.endsWith(".class") || path.endsWith("module-info.class") || path.endsWith("package-info.class")) return;
        names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }

    /** Builds the mod with its bus current, then registers its @EventBusSubscriber classes; returns its bus. */
    private static IEventBus constructMod(String modId, List<String> classNames, ClassLoader loader, Dist side) {
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames) {
            Class<?> c;
            try {
                c = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError unloadable) {
                continue;
            }
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                if (modClass != null) throw new IllegalStateException("Two @Mod classes for " + modId + ": " + modClass + ", " + c);
                modClass = c;
            }
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("mods.toml names mod " + modId + " but no @Mod(\"" + modId + "\") class exists");

        IEventBus modBus = FMLJavaModLoadingContext.newCurrent().getModEventBus();
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            ctor.newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to build mod " + modId, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod class " + modClass.getName() + " needs a public no-arg constructor", e);
        }
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(sub.value()).contains(side)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        return modBus;
    }

    /** Each profession's trades, levels 1-5 as mutable lists, handed to the FORGE bus and kept in VillagerTrades. */
    private static void fireVillagerTrades() {
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
            Int2ObjectMap<VillagerTrades.ItemListing[]> old = VillagerTrades.f_35627_.get(profession);
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                List<VillagerTrades.ItemListing> list = new ArrayList<>();
                if (old != null && old.get(level) != null) list.addAll(Arrays.asList(old.get(level)));
                trades.put(level, list);
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> result = new Int2ObjectOpenHashMap<>();
            for (Int2ObjectMap.Entry<List<VillagerTrades.ItemListing>> e : trades.int2ObjectEntrySet()) {
                result.put(e.getIntKey(), e.getValue().toArray(new VillagerTrades.ItemListing[0]));
            }
            VillagerTrades.f_35627_.put(profession, result);
        }
    }
}
