package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Stand-in for Minecraft's State: an owner and a value for each of its properties. */
public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = Map.copyOf(entries);
    }

    /** The owner's state with these values. */
    protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = this.entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_24739);
        }
        return property.method_11902().cast(value);
    }

    /**
     * Unlike the game, this never checks that the property allows the value, and it builds a new
     * state on each call instead of returning a shared one.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!this.entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_24739);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(this.entries);
        changed.put(property, value);
        return this.create(changed);
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        return this.entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2688<?, ?> state && state.field_24739 == this.field_24739 && state.entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.field_24739, this.entries);
    }

    @Override
    public String toString() {
        return this.field_24739 + "" + this.entries;
    }
}
