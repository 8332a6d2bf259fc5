package com.zalveno.slabby;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_7923;

/** Reads what the game holds once the stand-in's launcher has started Slabby. */
public final class SlabbyTestGame {
    public static class_2248 block(String id) {
        // Throws NoSuchElementException for an id that is not registered.
        return class_7923.field_41175.method_17966(new class_2960(id)).orElseThrow();
    }

    /** A resource as the game's resource manager serves it, through Slabby's mixin; null where none is served. */
    static JsonObject resource(class_3264 type, String id) {
        try {
            // Lists every resource and keeps the one whose id string equals id exactly. The id
            // must therefore include the namespace and ".json", e.g.
            // "minecraft:recipes/oak_slab.json".
            class_3298 resource = FabricLoaderImpl.resourceManager(type).method_14488("", found -> found.toString().equals(id)).get(new class_2960(id));
            return resource == null ? null : JsonParser.parseReader(new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (ReflectiveOperationException | IOException e) {
            // Wraps the checked exceptions, so callers in tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    static JsonObject data(String id) {
        return resource(class_3264.field_14190, id);
    }

    static JsonObject assets(String id) {
        return resource(class_3264.field_14188, id);
    }
}
