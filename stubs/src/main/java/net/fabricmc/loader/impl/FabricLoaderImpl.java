package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_634;
import net.minecraft.class_6861;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7887;
import net.minecraft.class_7923;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Stand-in for Fabric Loader and the game's start: does the host's part of running the mod, and no more.
 * Run as {@code client} or {@code server}: it bootstraps the game, starts the mod's entrypoints, builds the game's
 * resource managers through the mod's mixins, and prints the slabs registered and the resources that the managers serve.
 */
public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private EnvType environment;

    @Override
    public EnvType getEnvironmentType() {
        // Null until launch sets it, unlike Fabric Loader, whose side is known from the start.
        return this.environment;
    }

    /** Bootstraps the game, then calls each main entrypoint of fabric.mod.json and each of the side's, as Fabric Loader does. */
    public static void launch(EnvType environment) throws ReflectiveOperationException {
        class_2966.method_12851();
        INSTANCE.environment = environment;
        JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        // A missing array throws here; Fabric Loader allows it and also takes entrypoint objects
        // with a value field.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray(environment == EnvType.CLIENT ? "client" : "server")) {
            Object initializer = create(entrypoint);
            if (initializer instanceof ClientModInitializer client) {
                client.onInitializeClient();
            } else {
                ((DedicatedServerModInitializer) initializer).onInitializeServer();
            }
        }
    }

    /**
     * Builds the game's resource manager for one side as Mixin changes it: its pack list passes through every
     * {@code @ModifyVariable} handler on {@code <init>} in the mixin configs that fabric.mod.json lists. The game's own
     * packs are left out, so all that it serves comes from the mod.
     */
    @SuppressWarnings("unchecked")
    public static class_6861 resourceManager(class_3264 type) throws ReflectiveOperationException {
        Object packs = new ArrayList<class_3262>();
        for (JsonElement configName : readJson("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = readJson(configName.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    ModifyVariable modifyVariable = handler.getAnnotation(ModifyVariable.class);
                    if (modifyVariable != null && Arrays.asList(modifyVariable.method()).contains("<init>")) {
                        handler.setAccessible(true);
                        // Handlers are called statically with the pack list as sole argument, in
                        // getDeclaredMethods order, which Java leaves unspecified.
                        packs = handler.invoke(null, packs);
                    }
                }
            }
        }
        return new class_6861(type, (List<class_3262>) packs);
    }

    /** A player joins: the server's join listeners get a sender whose packets reach the client's receivers. */
    public static void join() {
        // The server is null here, unlike Fabric API, which passes the running server.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(), ClientPlayNetworking::receive, null);
    }

    /** The client leaves the server. */
    public static void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), new class_310());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        launch(EnvType.valueOf(args[0].toUpperCase(Locale.ROOT)));
        class_7706.method_47330(class_7701.field_40182, false, class_7887.method_46817());
        System.out.println("Slabs registered (id, block class, item group):");
        class_7923.field_41175.method_10220().forEach(block -> {
            class_2960 id = class_7923.field_41175.method_10221(block);
            if (id.method_12832().startsWith("vertical_") || id.method_12832().contains("glass_slab")) {
                String group = class_7706.method_47341().stream()
                        .filter(itemGroup -> itemGroup.method_45412(new class_1799(block)))
                        .map(itemGroup -> class_7923.field_44687.method_10221(itemGroup).toString())
                        .findFirst().orElse("none");
                System.out.println("  " + id + "  " + block.getClass().getSimpleName() + "  " + group);
            }
        });
        for (class_3264 type : class_3264.values()) {
            Map<String, List<String>> byType = new TreeMap<>();
            resourceManager(type).method_14488("", id -> true).keySet().forEach(id ->
                    byType.computeIfAbsent(id.method_12832().split("/")[0], folder -> new ArrayList<>()).add(id.toString()));
            System.out.println("Resources served from " + type.method_14413() + ":");
            byType.forEach((folder, ids) -> {
                System.out.println("  " + folder + " (" + ids.size() + ")");
                ids.stream().sorted().forEach(id -> System.out.println("    " + id));
            });
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject readJson(String name) {
        return JsonParser.parseReader(new InputStreamReader(FabricLoaderImpl.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
