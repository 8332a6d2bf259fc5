/*
 * Declares a utility class that has no members at all.
 */
package com.zalveno.slabby.util;

public class SlabbyFileUtils {
}
