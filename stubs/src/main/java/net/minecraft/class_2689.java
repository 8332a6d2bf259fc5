package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's StateManager. */
public class class_2689<O, S> {
    /** Stand-in for StateManager.Builder: collects an owner's properties, each first at its first value. */
    public static class class_2690<O, S> {
        final Map<class_2769<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        public class_2690(O owner) {
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                this.defaults.put(property, property.method_11898().iterator().next());
            }
            return this;
        }
    }
}
