/*
 * Vertical glass slab that also implements class_4275, returning from method_10622 the class_1767
 * color given to the constructor; shape and culling rules come from VerticalGlassSlabBlock.
 */
package com.zalveno.slabby.blocks;

import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_4275;
import net.minecraft.class_4970;

public class VerticalStainedGlassSlabBlock extends VerticalGlassSlabBlock implements class_4275 {
    private final class_1767 color;

    public VerticalStainedGlassSlabBlock(class_1767 color, class_4970.class_2251 settings, class_2960 parentBlock) {
        super(settings, parentBlock);
        this.color = color;
    }

    public class_1767 method_10622() {
        return this.color;
    }
}
