package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's SimpleRegistry: entries by id, in the order they came; it streams what it held when asked. */
public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /**
     * The game also rejects the same object added under a second id; this stub does not, and ids
     * then keeps only the later id.
     */
    public void add(class_2960 id, T value) {
        if (this.entries.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        this.entries.put(id, value);
        this.ids.put(value, id);
    }

    @Override
    public class_2960 method_10221(T value) {
        return this.ids.get(value);
    }

    @Override
    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(this.entries.get(id));
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return this.entries.containsKey(id);
    }

    @Override
    public Stream<T> method_10220() {
        return new ArrayList<>(this.entries.values()).stream();
    }

    @Override
    public class_6880<T> method_47983(T value) {
        return () -> Optional.ofNullable(this.ids.get(value)).map(class_5321::new);
    }
}
