package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's FluidTags. */
public class class_3486 {
    /**
     * Holds still water only; the game's tag also has flowing water.
     */
    public static final class_6862<class_3611> field_15517 = new class_6862<>(new class_2960("water"), Set.of(class_3612.field_15910));
}
