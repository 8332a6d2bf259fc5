package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's Block: builds its states from the properties it appends. */
public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.defaultState = new class_2680(this, builder.defaults);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return this.defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564();
    }

    /**
     * Always false here, while Minecraft returns whether the settings asked for random ticks.
     */
    public boolean method_9542(class_2680 state) {
        return false;
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    /** This block's default state with the values of the given state's properties that it has too. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final class_2680 method_34725(class_2680 state) {
        class_2680 result = this.method_9564();
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : state.method_11656().entrySet()) {
            if (result.method_11656().containsKey(entry.getKey())) {
                result = result.method_11657((class_2769) entry.getKey(), (Comparable) entry.getValue());
            }
        }
        return result;
    }

    @Override
    public class_1792 method_8389() {
        // Gives null for a block with no item, where Minecraft gives air.
        return class_1792.field_8003.get(this);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }
}
