package net.minecraft;

/** Stand-in for Minecraft's Rarity; the stand-in's items are given none. */
public enum class_1814 {
}
