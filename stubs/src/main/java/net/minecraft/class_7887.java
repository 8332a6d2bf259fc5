package net.minecraft;

/** Stand-in for Minecraft's BuiltinRegistries. */
public class class_7887 {
    /**
     * Gives a lookup with no registries, unlike the game's built-in one.
     */
    public static class_7225.class_7874 method_46817() {
        return new class_7225.class_7874() {
        };
    }
}
