/*
 * Checks the vertical stone slab's placement, joining, waterlogging and outline. context() builds
 * a use of the slab item by a player facing a given yaw on one face of a hit block at an exact hit
 * point, and placed() returns the TYPE that method_9605 picks for it at (0, 64, 0). All tests
 * share one stub world, so each works at its own x (0, 10, 20) to stay apart.
 */
package com.zalveno.slabby.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.zalveno.slabby.SlabbyTestGame;
import com.zalveno.slabby.enums.VerticalSlabType;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VerticalSlabBlockTest {
    /**
     * Shared by every test and never cleared, so blocks placed by one test stay for the others.
     */
    private static final class_3218 WORLD = new class_3218();
    private static VerticalSlabBlock slab;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        FabricLoaderImpl.launch(EnvType.CLIENT);
        // The cast fails here, before any test runs, if the id does not name a VerticalSlabBlock.
        slab = (VerticalSlabBlock) SlabbyTestGame.block("vertical_stone_slab");
    }

    /** A player looking along the yaw uses a stack of the slab on the side of the block at hitBlock, at (x, y, z). */
    private static class_1750 context(class_2338 hitBlock, class_2350 side, double x, double y, double z, float yaw) {
        class_1657 player = new class_1657(WORLD, hitBlock, yaw, new GameProfile(UUID.randomUUID(), "Steve")) { };
        // Hit coordinates are world coordinates: for the block at (0, 64, 0) the north face is z =
        // 0.0, the east face x = 1.0 and the top y = 65.0.
        return new class_1750(player, class_1268.field_5808, new class_1799(slab), new class_3965(new class_243(x, y, z), side, hitBlock, false));
    }

    private static VerticalSlabType placed(class_2350 side, double x, double y, double z, float yaw) {
        return slab.method_9605(context(new class_2338(0, 64, 0), side, x, y, z, yaw)).method_11654(VerticalSlabBlock.TYPE);
    }

    @Test
    void placementFollowsWhereTheBlockIsHit() {
        // A side: near either edge the slab stands on that edge, in the middle against the block hit
        assertEquals(VerticalSlabType.WEST, placed(class_2350.field_11043, 0.1, 64.5, 0.0, 0));
        assertEquals(VerticalSlabType.SOUTH, placed(class_2350.field_11043, 0.5, 64.5, 0.0, 0));
        assertEquals(VerticalSlabType.EAST, placed(class_2350.field_11043, 0.9, 64.5, 0.0, 0));
        // From the south face the middle gives NORTH, again toward the block hit.
        assertEquals(VerticalSlabType.NORTH, placed(class_2350.field_11035, 0.5, 64.5, 1.0, 0));
        // On the east face the edge is read from z instead: 0.1 gives NORTH, 0.9 gives SOUTH and
        // the middle gives WEST.
        assertEquals(VerticalSlabType.NORTH, placed(class_2350.field_11034, 1.0, 64.5, 0.1, 0));
        assertEquals(VerticalSlabType.WEST, placed(class_2350.field_11034, 1.0, 64.5, 0.5, 0));
        assertEquals(VerticalSlabType.SOUTH, placed(class_2350.field_11034, 1.0, 64.5, 0.9, 0));
        assertEquals(VerticalSlabType.EAST, placed(class_2350.field_11039, 0.0, 64.5, 0.5, 0));
        // The top: near an edge the slab stands on that edge, in the centre the way the player looks
        assertEquals(VerticalSlabType.NORTH, placed(class_2350.field_11036, 0.5, 65.0, 0.1, 0));
        assertEquals(VerticalSlabType.SOUTH, placed(class_2350.field_11036, 0.5, 65.0, 0.9, 0));
        assertEquals(VerticalSlabType.EAST, placed(class_2350.field_11036, 0.9, 65.0, 0.5, 0));
        assertEquals(VerticalSlabType.WEST, placed(class_2350.field_11036, 0.1, 65.0, 0.5, 0));
        // At the centre the slab takes the direction the player faces: yaw 0 gives SOUTH, 90 WEST,
        // 180 NORTH and 270 EAST.
        assertEquals(VerticalSlabType.SOUTH, placed(class_2350.field_11036, 0.5, 65.0, 0.5, 0));
        assertEquals(VerticalSlabType.WEST, placed(class_2350.field_11036, 0.5, 65.0, 0.5, 90));
        assertEquals(VerticalSlabType.NORTH, placed(class_2350.field_11036, 0.5, 65.0, 0.5, 180));
        assertEquals(VerticalSlabType.EAST, placed(class_2350.field_11036, 0.5, 65.0, 0.5, 270));
    }

    @Test
    void aSlabJoinsItsTwinAndTakesInWater() {
        class_2338 pos = new class_2338(10, 64, 0);
        class_2680 north = slab.method_9564().method_11657(VerticalSlabBlock.TYPE, VerticalSlabType.NORTH);
        WORLD.method_8501(pos, north);
        // A NORTH slab fills z 0 to 0.5, so a hit at z = 0.5 on its south face lands on its open
        // half.
        class_1750 onOpenFace = context(pos, class_2350.field_11035, 10.5, 64.5, 0.5, 0);
        assertTrue(slab.method_9616(north, onOpenFace));
        class_2680 joined = slab.method_9605(onOpenFace);
        assertEquals(VerticalSlabType.DOUBLE, joined.method_11654(VerticalSlabBlock.TYPE));
        // No water was at pos, so the double is dry; the water case is checked at x = 20.
        assertFalse(joined.method_11654(VerticalSlabBlock.WATERLOGGED));
        // Hit on its full face, it is not joined: the new slab goes beside it
        assertEquals(new class_2338(10, 64, -1), context(pos, class_2350.field_11043, 10.5, 64.5, 0.0, 0).method_8037());
        // Once DOUBLE, the block cannot be joined again, even by the same hit.
        assertFalse(slab.method_9616(joined, onOpenFace));

        class_2338 water = new class_2338(20, 64, 0);
        WORLD.method_8501(water, class_2246.field_10382.method_9564());
        // Placing on top of (20, 63, 0) puts the slab into the water at (20, 64, 0); z = 0.2 is
        // near the north edge, so NORTH.
        class_2680 waterlogged = slab.method_9605(context(new class_2338(20, 63, 0), class_2350.field_11036, 20.5, 64.0, 0.2, 0));
        assertTrue(waterlogged.method_11654(VerticalSlabBlock.WATERLOGGED));
        assertEquals(VerticalSlabType.NORTH, waterlogged.method_11654(VerticalSlabBlock.TYPE));
    }

    @Test
    void outlineFollowsTheType() {
        // Each single type covers the half on its own side, so one bound of its box is 0.5, while
        // DOUBLE spans the whole block from 0.0 to 1.0.
        assertEquals(0.5, outline(VerticalSlabType.NORTH).field_1324);
        assertEquals(0.5, outline(VerticalSlabType.EAST).field_1323);
        assertEquals(0.5, outline(VerticalSlabType.SOUTH).field_1321);
        assertEquals(0.5, outline(VerticalSlabType.WEST).field_1320);
        class_238 full = outline(VerticalSlabType.DOUBLE);
        assertEquals(0.0, full.field_1323);
        assertEquals(1.0, full.field_1324);
    }

    private static class_238 outline(VerticalSlabType type) {
        // Gets the outline at the origin with a null last argument and reduces the shape to a
        // single box.
        return slab.method_9530(slab.method_9564().method_11657(VerticalSlabBlock.TYPE, type), WORLD, new class_2338(0, 0, 0), null).method_1107();
    }
}
