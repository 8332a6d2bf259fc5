/*
 * Subclass of class_2482 that returns an empty shape from class_259.method_1073 for method_26159,
 * a constant 1.0F from method_9575 and true from method_9579. Its method_9522 returns true against
 * a neighbour of this same block whose field_11501 value is class_2771.field_12682, and defers to
 * the parent otherwise.
 */
package com.zalveno.slabby.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class GlassSlabBlock extends class_2482  {
    public GlassSlabBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // Both checks must hold: a neighbour of another block, or of this block in any other
        // field_11501 state, falls through to the parent rule.
        if (stateFrom.method_27852(this) && stateFrom.method_11654(field_11501) == class_2771.field_12682) {
            return true;
        } else {
            return super.method_9522(state, stateFrom, direction);
        }
    }
}
