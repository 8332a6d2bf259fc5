/*
 * Subclass of VerticalSlabBlock with the same overrides as GlassSlabBlock: an empty shape from
 * method_26159, 1.0F from method_9575 and true from method_9579. Its method_9522 returns true next
 * to this same block when that block's TYPE is DOUBLE.
 */
package com.zalveno.slabby.blocks;

import com.zalveno.slabby.enums.VerticalSlabType;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class VerticalGlassSlabBlock extends VerticalSlabBlock {
    public VerticalGlassSlabBlock(class_4970.class_2251 settings, class_2960 parentBlock) {
        super(settings, parentBlock);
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
        // Only the DOUBLE state of this exact block short-circuits; a single half of this block,
        // or any other block, is judged by the inherited rule.
        if (stateFrom.method_27852(this) && stateFrom.method_11654(VerticalSlabBlock.TYPE) == VerticalSlabType.DOUBLE) {
            return true;
        } else {
            return super.method_9522(state, stateFrom, direction);
        }
    }
}
