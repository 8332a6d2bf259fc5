/*
 * Builds identifiers and slash-separated paths from identifiers and resource types. Turns
 * identifier paths into display names or file names, and encodes JSON text as bytes.
 */
package com.zalveno.slabby.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;

import net.minecraft.class_2960;
import net.minecraft.class_3264;

import org.apache.commons.lang3.StringUtils;

public class SlabbyStringUtils {
    /**
     * Keeps the namespace and wraps the path. For example, slabby:oak_slab with "models" becomes
     * slabby:models/oak_slab.json.
     */
    public static class_2960 massageIdentifierPath(class_2960 identifier, String subDirectory) {
        return new class_2960(identifier.method_12836(), subDirectory + "/" + identifier.method_12832() + ".json");
    }

    /**
     * Joins the type's method_14413 string, the namespace and the path with slashes, giving
     * "<type>/slabby/oak_slab".
     */
    public static String massageFilePath(class_3264 resourceType, class_2960 resourceIdentifier) {
        return resourceType.method_14413() + "/" + resourceIdentifier.method_12836() + "/" + resourceIdentifier.method_12832();
    }

    /**
     * Same layout as massageFilePath, but with a leading slash.
     */
    public static String massageResourcePath(class_3264 resourceType, class_2960 resourceIdentifier) {
        return "/" + resourceType.method_14413() + "/" + resourceIdentifier.method_12836() + "/" + resourceIdentifier.method_12832();
    }

    /**
     * Capitalizes each underscore-separated word and joins them with spaces. For example,
     * "oak_slab" becomes "Oak Slab".
     */
    public static String getIdentifierName(class_2960 id) {
        return String.join(" ", Arrays.stream(id.method_12832().split("_")).map(StringUtils::capitalize).toList());
    }

    /**
     * Returns the last segment after '/'. For example, "block/oak_slab" gives "oak_slab", and a
     * path with no slash comes back whole.
     */
    public static String getBlockPathFromID(class_2960 id) {
        String[] nameSplit = id.method_12832().split("/");
        return nameSplit[nameSplit.length - 1];
    }

    public static String getBlockPathFromIDForTextures(class_2960 id) {
        String[] nameSplit = id.method_12832().split("/");
        // Also removes every "waxed_" occurrence. For example, "block/waxed_cut_copper" gives
        // "cut_copper".
        return nameSplit[nameSplit.length - 1].replaceAll("waxed_", "");
    }

    /**
     * Takes the last path segment and keeps the text before its first dot. For example,
     * "a/b/stairs.json" gives "stairs", and "x.tar.gz" gives "x".
     */
    public static String getFileNameFromPath(String file) {
        String[] pathSplit = file.split("/");
        String fileName = pathSplit[pathSplit.length - 1];
        String[] nameSplit = fileName.split("\\.");
        return nameSplit[0];
    }

    public static byte[] toByteArray(String json) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // No charset is given, so the platform default charset encodes the text.
        OutputStreamWriter writer = new OutputStreamWriter(outputStream);

        try {
            writer.write(json);
        } catch (Exception exception) {
            SlabbyLogUtils.logDebug(exception.getMessage());
        }
        try {
            // Closing flushes the writer's buffered bytes into outputStream. Without it,
            // toByteArray could return incomplete data.
            writer.close();
        } catch (IOException exception) {
            SlabbyLogUtils.logDebug(exception.getMessage());
        }

        return outputStream.toByteArray();
    }
}
