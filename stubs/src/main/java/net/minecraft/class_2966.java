package net.minecraft;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;

/** Stand-in for Minecraft's Bootstrap: registers the stand-in's sample of the vanilla blocks, items and item groups. */
public class class_2966 {
    private static boolean initialized;

    public static void method_12851() {
        if (initialized) {
            return;
        }
        initialized = true;
        // The game registers every vanilla block and item; this stub registers only the few below.
        class_2248 oakSlab = register("oak_slab", new class_2482(class_4970.class_2251.method_9637().method_50013()));
        class_2248 stoneSlab = register("stone_slab", new class_2482(class_4970.class_2251.method_9637()));
        class_2248 cutCopperSlab = register("cut_copper_slab", new class_5813(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637()));
        class_2248 exposedCutCopperSlab = register("exposed_cut_copper_slab", new class_5813(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637()));
        class_2248 waxedCutCopperSlab = register("waxed_cut_copper_slab", new class_2482(class_4970.class_2251.method_9637()));
        class_2248 glass = registerItem("glass", class_2246.field_10033);
        class_2248 tintedGlass = registerItem("tinted_glass", class_2246.field_27115);
        FlammableBlockRegistry.getDefaultInstance().add(oakSlab, 5, 20);
        // The game also links exposed to weathered and weathered to oxidized; this stub links only
        // this one step.
        class_5955.INCREASES.put(cutCopperSlab, exposedCutCopperSlab);
        class_2378.method_10230(class_7923.field_44687, class_7706.field_40195.method_29177(),
                new class_1761(oakSlab, stoneSlab, cutCopperSlab, exposedCutCopperSlab, waxedCutCopperSlab));
        class_2378.method_10230(class_7923.field_44687, class_7706.field_41059.method_29177(), new class_1761(glass, tintedGlass));
    }

    private static class_2248 register(String id, class_2248 block) {
        return registerItem(id, class_2378.method_10230(class_7923.field_41175, new class_2960(id), block));
    }

    private static class_2248 registerItem(String id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
