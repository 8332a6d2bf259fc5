package net.minecraft;

/** Stand-in for Minecraft's WorldView. */
public interface class_4538 extends class_1922 {
}
