package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's Registry. */
public interface class_2378<T> {
    class_2960 method_10221(T value);

    Optional<T> method_17966(class_2960 id);

    boolean method_10250(class_2960 id);

    Stream<T> method_10220();

    class_6880<T> method_47983(T value);

    /** Also maps a block item's block to it, as Fabric API does for every block item registered. */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        if (entry instanceof class_1747 blockItem) {
            class_1792.field_8003.put(blockItem.method_7711(), blockItem);
        }
        return entry;
    }
}
