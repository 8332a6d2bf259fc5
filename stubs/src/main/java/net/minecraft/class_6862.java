package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's TagKey, holding the values the tag was loaded with. */
public record class_6862<T>(class_2960 comp_327, Set<T> values) {
}
