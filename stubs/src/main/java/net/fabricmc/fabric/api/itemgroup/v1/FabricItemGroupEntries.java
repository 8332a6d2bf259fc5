package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

import java.util.Collection;

/** Stand-in for Fabric API's FabricItemGroupEntries: adds to the entries of the group being filled. */
public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final Collection<class_1792> displayStacks;

    public FabricItemGroupEntries(Collection<class_1792> displayStacks) {
        this.displayStacks = displayStacks;
    }

    @Override
    public void method_45421(class_1935 item) {
        this.displayStacks.add(item.method_8389());
    }
}
