package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Fabric API's ItemGroupEvents: one event for each item group, run when its entries are filled. */
public final class ItemGroupEvents {
    private static final Map<class_2960, Event<ModifyEntries>> MODIFY_ENTRIES = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> registryKey) {
        return MODIFY_ENTRIES.computeIfAbsent(registryKey.method_29177(),
                id -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.modifyEntries(entries))));
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
