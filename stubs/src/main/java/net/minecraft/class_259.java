package net.minecraft;

/** Stand-in for Minecraft's VoxelShapes. */
public final class class_259 {
    private static final class_265 EMPTY = method_1081(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    private static final class_265 FULL_CUBE = method_1081(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /**
     * Unlike the game, accepts a min above its max.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
    }
}
