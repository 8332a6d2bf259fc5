package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's ItemGroup: its vanilla items, then what Fabric's listeners add, once its entries are filled. */
public class class_1761 {
    private final List<class_1935> vanillaEntries;
    private final Set<class_1792> displayStacks = new LinkedHashSet<>();

    public class_1761(class_1935... vanillaEntries) {
        this.vanillaEntries = List.of(vanillaEntries);
    }

    /**
     * Matches by item alone, while Minecraft's ItemGroup looks for the whole stack among its
     * search-tab stacks.
     */
    public boolean method_45412(class_1799 stack) {
        return this.displayStacks.contains(stack.method_7909());
    }

    void updateEntries() {
        this.displayStacks.clear();
        this.vanillaEntries.forEach(item -> this.displayStacks.add(item.method_8389()));
        class_7923.field_44687.method_47983(this).method_40230().ifPresent(key ->
                ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(this.displayStacks)));
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
