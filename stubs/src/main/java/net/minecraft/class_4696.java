package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's RenderLayers: the layer each block is drawn in, where it is not solid. */
public class class_4696 {
    public static final Map<class_2248, class_1921> field_21469 = new HashMap<>();

    public static class_1921 method_23679(class_2680 state) {
        // A block not in the map gives null here; the game gives the solid layer.
        return field_21469.get(state.method_26204());
    }
}
