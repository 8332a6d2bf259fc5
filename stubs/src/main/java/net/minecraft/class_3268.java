package net.minecraft;

/** Stand-in for Minecraft's DefaultResourcePack: its jar holds the vanilla files, which the mod finds through it. */
public class class_3268 {
}
