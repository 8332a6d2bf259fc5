/*
 * Serves resources that are generated at runtime and kept in memory, as a resource pack.
 * addResource files each byte array under its identifier in one of two maps, chosen by resource
 * type. The pack's lookup, listing and namespace methods then read from the map for the requested
 * side. Each read is done while holding one lock.
 */
package com.zalveno.slabby.resources;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_3255;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3270;
import net.minecraft.class_7367;

import org.jetbrains.annotations.Nullable;

public class SlabbyDynamicResourcePack implements class_3262{
    /**
     * MODEL, BLOCK_STATE and LANG entries are stored in the clientResources map. RECIPE,
     * LOOT_TABLE, TAG and RECIPE_TRIGGER entries go to serverData.
     */
    public enum SlabbyDynamicResourceType {
        MODEL,
        BLOCK_STATE,
        LOOT_TABLE,
        LANG,
        RECIPE,
        TAG,
        RECIPE_TRIGGER,
    }

    /**
     * Maps an identifier to a supplier that returns the exact array given to addResource. Nothing
     * is copied, so later changes to that array show through.
     */
    private final Map<class_2960, Supplier<byte[]>> serverData = new ConcurrentHashMap<>();
    private final Map<class_2960, Supplier<byte[]>> clientResources = new ConcurrentHashMap<>();
    private final Lock MUTEX = new ReentrantLock();

    /**
     * Blocks until the lock is held. This has the same end result as calling lock() directly.
     */
    private void mutexLock() {
        if (!this.MUTEX.tryLock()) {
            this.MUTEX.lock();
        }
    }

    /**
     * The side constant field_14188 selects clientResources. Any other value, including null,
     * selects serverData.
     */
    private Map<class_2960, Supplier<byte[]>> getSource(class_3264 side) {
        return side == class_3264.field_14188 ? clientResources : serverData;
    }

    /**
     * Adding the same identifier again replaces the earlier supplier. The array passed in is
     * returned unchanged.
     */
    public byte[] addResource(final SlabbyDynamicResourceType resourceType, final class_2960 identifier, final byte[] resourceData) {
        switch (resourceType) {

            case MODEL:
            case BLOCK_STATE:
            case LANG:
                this.getSource(class_3264.field_14188).put(identifier, () -> resourceData);
                break;
            case RECIPE:
            case LOOT_TABLE:
            case TAG:
            case RECIPE_TRIGGER:
                this.getSource(class_3264.field_14190).put(identifier, () -> resourceData);
                break;
        }

        return resourceData;
    }

    /**
     * The identifier must be present. If it is absent, get returns null and the call on that null
     * throws NullPointerException.
     */
    public byte[] getResource(class_3264 side, class_2960 id) {
        return getSource(side).get(id).get();
    }

    @Nullable
    @Override
    public class_7367<InputStream> method_14410(String... segments) {
        return null;
    }

    @Override
    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        // The lock is released on both paths, found and not found, before the stream supplier is
        // returned.
        this.mutexLock();
        Supplier<byte[]> supplier = getSource(type).get(id);
        if (supplier == null) {
            this.MUTEX.unlock();
            return null;
        }
        this.MUTEX.unlock();

        // Each call of the returned supplier opens a fresh stream over the same stored bytes.
        return () -> new ByteArrayInputStream(supplier.get());
    }

    /**
     * Hands every entry whose namespace equals the given namespace and whose path starts with the
     * prefix to the consumer. The consumer runs while the lock is held.
     */
    @Override
    public void method_14408(class_3264 type, String namespace, String prefix, class_3262.class_7664 consumer) {
        this.mutexLock();

        for (class_2960 identifier : getSource(type).keySet()) {
            Supplier<byte[]> supplier = getSource(type).get(identifier);
            if (supplier == null) {
                this.MUTEX.unlock();
                continue;
            }

            class_7367<InputStream> inputSupplier = () -> new ByteArrayInputStream(supplier.get());
            // For example, with namespace "slabby" and prefix "models", the path
            // "models/block/oak" matches, but the namespace "minecraft" with the same path does
            // not.
            if (identifier.method_12836().equals(namespace) && identifier.method_12832().startsWith(prefix)) {
                consumer.accept(identifier, inputSupplier);
            }
        }

        this.MUTEX.unlock();
    }

    public boolean contains(class_3264 type, class_2960 id) {
        this.mutexLock();

        boolean contains = getSource(type).containsKey(id);

        this.MUTEX.unlock();

        return contains;
    }

    /**
     * Collects the distinct namespaces of all identifiers stored for the given side.
     */
    @Override
    public Set<String> method_14406(class_3264 type) {
        this.mutexLock();

        Set<String> namespaces = new HashSet<>();
        for (class_2960 identifier : getSource(type).keySet()) {
            namespaces.add(identifier.method_12836());
        }

        this.MUTEX.unlock();

        return namespaces;
    }

    /**
     * method_14410 always returns null here, so stream stays null. A reader whose key string is
     * "pack" then parses an empty JsonObject, and any other reader gets null.
     */
    @Nullable
    @Override
    public <T> T method_14407(class_3270<T> metaReader) throws IOException {
        InputStream stream = null;
        try {
            class_7367<InputStream> supplier = this.method_14410("pack.mcmeta");
            if (supplier != null)
                stream = supplier.get();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (stream != null)
            return class_3255.method_14392(metaReader, stream);
        else if (metaReader.method_14420().equals("pack"))
            return metaReader.method_14421(new JsonObject());

        return null;
    }

    @Override
    public String method_14409() {
        return "Slabby Dynamic Resource Pack";
    }

    /**
     * All data lives in the in-memory maps, so there is nothing to release.
     */
    @Override
    public void close() {

    }
}
