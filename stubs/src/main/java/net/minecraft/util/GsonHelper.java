// Stand-in for Minecraft's GsonHelper: typed JSON member access that fails with a clear message.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13918_(JsonElement e, String name) {
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        // The message quotes the element itself; the game's GsonHelper names only its kind at this
        // point, such as an array or a number.
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + e);
    }

    public static JsonObject m_13930_(JsonObject obj, String key) {
        return m_13918_(member(obj, key), key);
    }

    public static JsonArray m_13933_(JsonObject obj, String key) {
        JsonElement e = member(obj, key);
        if (e.isJsonArray()) return e.getAsJsonArray();
        throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + e);
    }

    public static String m_13906_(JsonObject obj, String key) {
        JsonElement e = member(obj, key);
        if (e.isJsonPrimitive()) return e.getAsString();
        throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
    }

    public static int m_13824_(JsonObject obj, String key, int fallback) {
        if (!obj.has(key)) return fallback;
        JsonElement e = obj.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsInt();
        throw new JsonSyntaxException("Expected " + key + " to be an int, was " + e);
    }

    private static JsonElement member(JsonObject obj, String key) {
        if (obj.has(key)) return obj.get(key);
        throw new JsonSyntaxException("Missing " + key);
    }
}
