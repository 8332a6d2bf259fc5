package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for Minecraft's LifecycledResourceManagerImpl: serves the files of its packs, a later pack over an earlier one. */
public class class_6861 {
    private final class_3264 type;
    private final List<class_3262> packs;

    public class_6861(class_3264 type, List<class_3262> packs) {
        this.type = type;
        this.packs = List.copyOf(packs);
    }

    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        // A HashMap iterates in no set order, unlike the game's TreeMap, which is sorted by id.
        Map<class_2960, class_3298> found = new HashMap<>();
        for (class_3262 pack : this.packs) {
            for (String namespace : pack.method_14406(this.type)) {
                pack.method_14408(this.type, namespace, startingPath, (id, supplier) -> {
                    if (allowedPathPredicate.test(id)) {
                        found.put(id, new class_3298(pack, supplier));
                    }
                });
            }
        }
        return found;
    }
}
