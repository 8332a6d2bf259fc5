/*
 * Vertical slab implementing class_5955 that carries a class_5955.class_5811 level fixed by the
 * constructor, which method_33622 reports through getDegradationLevel. method_9514 passes its
 * arguments straight to the interface's method_33621, and method_9542 returns true only when
 * class_5955.method_34737 yields a value for this state's block.
 */
package com.zalveno.slabby.blocks;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class VerticalOxidizableSlabBlock extends VerticalSlabBlock implements class_5955 {
    private final class_5955.class_5811 oxidizationLevel;

    public VerticalOxidizableSlabBlock(class_4970.class_2251 settings, class_2960 parentBlock, class_5955.class_5811 oxidizationLevel) {
        super(settings, parentBlock);
        this.oxidizationLevel = oxidizationLevel;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.method_33621(state, world, pos, random);
    }

    public boolean method_9542(class_2680 state) {
        return class_5955.method_34737(state.method_26204()).isPresent();
    }

    public class_5811 getDegradationLevel() {
        return this.oxidizationLevel;
    }

    @Override
    public class_5811 method_33622() {
        return this.getDegradationLevel();
    }
}
