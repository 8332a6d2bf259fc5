package net.minecraft;

/** Stand-in for Minecraft's Stainable. */
public interface class_4275 {
    class_1767 method_10622();
}
