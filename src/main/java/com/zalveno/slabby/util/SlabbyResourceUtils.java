/*
 * Provides two predicate overloads named never that ignore every argument and return false. The
 * second also takes an entity type and returns a boxed Boolean.
 */
package com.zalveno.slabby.util;

import net.minecraft.class_1299;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class SlabbyResourceUtils {

    public static boolean never(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public static Boolean never(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }
}
