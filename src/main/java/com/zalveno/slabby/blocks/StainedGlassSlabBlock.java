/*
 * Glass slab that also implements class_4275, returning from method_10622 the class_1767 value
 * fixed at construction; all other behaviour comes from GlassSlabBlock.
 */
package com.zalveno.slabby.blocks;

import net.minecraft.class_1767;
import net.minecraft.class_4275;
import net.minecraft.class_4970;

public class StainedGlassSlabBlock extends GlassSlabBlock implements class_4275 {
    private final class_1767 color;

    public StainedGlassSlabBlock(class_1767 color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
    }

    public class_1767 method_10622() {
        return this.color;
    }
}
