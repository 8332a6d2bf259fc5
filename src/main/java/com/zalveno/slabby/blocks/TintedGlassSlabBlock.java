/*
 * A GlassSlabBlock whose method_9579 always answers false and whose method_9505 returns the
 * world's method_8315 value instead of the inherited result.
 */
package com.zalveno.slabby.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class TintedGlassSlabBlock extends GlassSlabBlock {
    public TintedGlassSlabBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return world.method_8315();
    }
}
