/*
 * Finds a slab's textures from two JSON files. The blockstate names the bottom and double models,
 * and the bottom model's textures entry gives top, side and bottom. readJson takes each file from
 * Slabby's assets pack when that pack holds it, else from the game's bundled assets on the class
 * path. Because of that order, slabs Slabby generated itself resolve too, as long as their files
 * were added first.
 */
package com.zalveno.slabby.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalveno.slabby.Slabby;
import com.zalveno.slabby.models.SlabbyBlockTextures;
import com.zalveno.slabby.util.SlabbyStringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3268;

public class SlabbyTexturesPuller {

    /*
     *  Reads the textures of a slab from its blockstate and bottom slab model: those Slabby writes itself, else the game's.
     *  Waxed slabs look like their unwaxed twins, so their files are read.
     */
    public static SlabbyBlockTextures pullSlabTextures(class_2960 originBlockID) throws IOException {
        class_2960 blockStateID = new class_2960(originBlockID.method_12836(),
                "blockstates/" + SlabbyStringUtils.getBlockPathFromIDForTextures(originBlockID) + ".json");
        // Expects a variants blockstate with type=bottom and type=double entries; a multipart file
        // or a missing key fails here with a runtime exception, not IOException.
        JsonObject variants = readJson(blockStateID).getAsJsonObject("variants");
        // The model string, e.g. minecraft:block/stone_slab, is a model id rather than a file
        // path, so it goes through massageIdentifierPath with "models" before being read.
        class_2960 slabModelID = SlabbyStringUtils.massageIdentifierPath(
                new class_2960(variants.getAsJsonObject("type=bottom").get("model").getAsString()), "models");
        // Only this model's own textures are read; a model that inherits top, side or bottom from
        // its parent fails on the missing key.
        JsonObject textures = readJson(slabModelID).getAsJsonObject("textures");
        return new SlabbyBlockTextures(
                textures.get("top").getAsString(),
                textures.get("side").getAsString(),
                textures.get("bottom").getAsString(),
                variants.getAsJsonObject("type=double").get("model").getAsString()
        );
    }

    private static JsonObject readJson(class_2960 id) throws IOException {
        if (Slabby.ASSETS_RESOURCE_PACK.contains(class_3264.field_14188, id)) {
            return JsonParser.parseString(new String(Slabby.ASSETS_RESOURCE_PACK.getResource(class_3264.field_14188, id), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
        // The fallback looks the file up through class_3268.class.getResource; a null URL means
        // neither source has it.
        URL url = class_3268.class.getResource(SlabbyStringUtils.massageResourcePath(class_3264.field_14188, id));
        if (url == null) {
            throw new IOException("Neither the game nor Slabby has " + id);
        }
        try (InputStream stream = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
