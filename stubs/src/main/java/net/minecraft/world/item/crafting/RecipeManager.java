// Stand-in for Minecraft's RecipeManager: loads every data/*/recipes/*.json on the classpath and finds recipes.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public RecipeManager() {
        // Recipes come from the classpath, read once here, unlike Minecraft, which reads them from
        // data packs through the resource manager on each reload.
        ClassLoader loader = RecipeManager.class.getClassLoader();
        try {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) scan(roots.nextElement());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void scan(URL root) throws IOException {
        // Only directory roots are walked, so recipes inside a jar are not loaded.
        if ("file".equals(root.getProtocol())) {
            Path data;
            try {
                data = Paths.get(root.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    if (Files.isRegularFile(file)) {
                        String name = "data/" + data.relativize(file).toString().replace('\\', '/');
                        try (InputStream in = Files.newInputStream(file)) {
                            load(name, in);
                        }
                    }
                }
            }
        }
    }

    /** Loads data/<namespace>/recipes/<path>.json as recipe <namespace>:<path>; the first one of an id wins. */
    private void load(String name, InputStream in) throws IOException {
        String[] parts = name.split("/", 4);
        if (parts.length < 4 || !parts[2].equals("recipes") || !parts[3].endsWith(".json")) return;
        ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
        // The first file found for an id is kept, whereas Minecraft lets a higher-priority data
        // pack override it.
        if (recipes.containsKey(id)) return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // No Forge "conditions" check is made, so a recipe that Forge would skip is still
            // loaded.
            recipes.put(id, fromJson(id, GsonHelper.m_13918_(JsonParser.parseReader(reader), "top element")));
        } catch (IllegalArgumentException | JsonParseException e) {
            System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
        }
    }

    /** Reads one recipe through the serializer registered under its "type". */
    private static Recipe<?> fromJson(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    /** The first recipe of the type that matches the container. */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> list = new ArrayList<>();
        for (Recipe<?> r : recipes.values()) {
            if (r.m_6671_() == type) list.add((T) r);
        }
        return list;
    }
}
