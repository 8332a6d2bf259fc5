/*
 * Gathers block ids per vanilla block tag (tool mineability, tool tier, wool) and writes each tag
 * into the data pack as JSON under minecraft:tags/blocks/. The public add methods only choose the
 * tag path, and addToTag keeps the lists. generate writes one file per tag that received at least
 * one id, in the order the tags were first used. Ids added after generate are not written.
 */
package com.zalveno.slabby.resources;

import com.zalveno.slabby.Slabby;
import com.zalveno.slabby.util.SlabbyStringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_2960;

public class SlabbyTagsGenerator {

    // Block tag path -> blocks to add to the vanilla tag
    private final Map<String, List<class_2960>> tags = new LinkedHashMap<>();

    public void addPickaxeMineable(class_2960 blockID) {
        addToTag("mineable/pickaxe", blockID);
    }

    public void addAxeMineable(class_2960 blockID) {
        addToTag("mineable/axe", blockID);
    }

    public void addShovelMineable(class_2960 blockID) {
        addToTag("mineable/shovel", blockID);
    }

    public void addHoeMineable(class_2960 blockID) {
        addToTag("mineable/hoe", blockID);
    }

    public void addNeedsStoneTool(class_2960 blockID) {
        addToTag("needs_stone_tool", blockID);
    }

    public void addNeedsIronTool(class_2960 blockID) {
        addToTag("needs_iron_tool", blockID);
    }

    public void addNeedsDiamondTool(class_2960 blockID) {
        addToTag("needs_diamond_tool", blockID);
    }

    public void addWool(class_2960 blockID) {
        addToTag("wool", blockID);
    }

    /**
     * Duplicates are kept: adding the same id twice lists it twice in that tag's file.
     */
    private void addToTag(String tag, class_2960 blockID) {
        tags.computeIfAbsent(tag, path -> new ArrayList<>()).add(blockID);
    }

    public void generate() {
        // "replace": false, so that the values join the game's own tags
        tags.forEach((tag, blockIDs) -> {
            // For example, mineable/pickaxe holding only minecraft:stone_slab becomes {"replace":
            // false, "values": ["minecraft:stone_slab"]}, stored as
            // minecraft:tags/blocks/mineable/pickaxe.json.
            String tagJson =
                    "{\n" +
                    "  \"replace\": false,\n" +
                    "  \"values\": [\n" +
                    blockIDs.stream().map(blockID -> "    \"" + blockID + "\"").collect(Collectors.joining(",\n")) + "\n" +
                    "  ]\n" +
                    "}";
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.TAG,
                    new class_2960("minecraft", "tags/blocks/" + tag + ".json"),
                    SlabbyStringUtils.toByteArray(tagJson)
            );
        });
    }
}
