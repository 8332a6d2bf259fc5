package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's AbstractFileResourcePack: parses a pack.mcmeta section. */
public abstract class class_3255 implements class_3262 {
    public static <T> T method_14392(class_3270<T> metaReader, InputStream inputStream) {
        // The game logs and returns null on bad JSON; this stub throws.
        JsonObject json = JsonParser.parseReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).getAsJsonObject();
        return json.has(metaReader.method_14420()) ? metaReader.method_14421(json.getAsJsonObject(metaReader.method_14420())) : null;
    }
}
