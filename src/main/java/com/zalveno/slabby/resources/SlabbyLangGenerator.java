/*
 * Collects English display names for block ids and writes one lang/en_us.json per namespace into
 * the assets pack. generate writes only what was queued before it ran, so entries added afterwards
 * never appear.
 */
package com.zalveno.slabby.resources;

import com.zalveno.slabby.Slabby;
import com.zalveno.slabby.util.SlabbyStringUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_2960;

public class SlabbyLangGenerator {

    // Namespace -> translation key -> English name
    private final Map<String, Map<String, String>> names = new LinkedHashMap<>();

    public void addLang(class_2960 blockID) {
        // The key is block.<namespace>.<path>, e.g. minecraft:glass_slab gives
        // block.minecraft.glass_slab, and the value comes from getIdentifierName. Adding the same
        // id again overwrites its name; otherwise insertion order is kept in the file.
        names.computeIfAbsent(blockID.method_12836(), namespace -> new LinkedHashMap<>())
                .put("block." + blockID.method_12836() + "." + blockID.method_12832(), SlabbyStringUtils.getIdentifierName(blockID));
    }

    public void generate() {
        names.forEach((namespace, entries) -> {
            String langJson =
                    "{\n" +
                    entries.entrySet().stream()
                            .map(entry -> "  \"" + entry.getKey() + "\": \"" + entry.getValue() + "\"")
                            .collect(Collectors.joining(",\n")) + "\n" +
                    "}";
            Slabby.ASSETS_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.LANG,
                    new class_2960(namespace, "lang/en_us.json"),
                    SlabbyStringUtils.toByteArray(langJson)
            );
        });
    }
}
