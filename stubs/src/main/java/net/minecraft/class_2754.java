package net.minecraft;

import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's EnumProperty. */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final Collection<T> values;

    /**
     * No duplicate-name check here; the game's constructor throws on one.
     */
    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        this.values = values;
    }

    @Override
    public Collection<T> method_11898() {
        return this.values;
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type, List.of(type.getEnumConstants()));
    }
}
