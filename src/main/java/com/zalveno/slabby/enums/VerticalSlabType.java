/*
 * Values of a "type" state property: NORTH, EAST, SOUTH, WEST and DOUBLE. Each serialises and
 * prints as its lowercase name, e.g. "north"; Locale.ROOT keeps that result independent of the
 * system locale.
 */
package com.zalveno.slabby.enums;

import java.util.Locale;

import net.minecraft.class_2754;
import net.minecraft.class_3542;

public enum VerticalSlabType implements class_3542 {
    NORTH,
    EAST,
    SOUTH,
    WEST,
    DOUBLE;

    public static class_2754<VerticalSlabType> getEnumProperty() {
        return class_2754.method_11850("type", VerticalSlabType.class);
    }

    @Override
    public String method_15434() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return this.method_15434();
    }
}
