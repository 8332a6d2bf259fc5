package net.minecraft;

/** Stand-in for Minecraft's NavigationType: land, water, air. */
public enum class_10 {
    field_51,
    field_48,
    field_50
}
