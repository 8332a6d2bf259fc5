/*
 * Launches the mod as a client and checks its glass slabs: the block class behind each id; that
 * every dye color has a stained slab and vertical twin that keep the color, with the vertical
 * stained slabs in one render layer and plain vertical glass in another; recipes and loot tables
 * among the data resources; side hiding next to a double slab of the same kind; and light blocking
 * by both tinted slabs.
 */
package com.zalveno.slabby.blocks;

import static com.zalveno.slabby.SlabbyTestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalveno.slabby.enums.VerticalSlabType;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3264;
import net.minecraft.class_4696;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlassSlabsTest {
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        FabricLoaderImpl.launch(EnvType.CLIENT);
    }

    @Test
    void eachGlassSlabIsRegisteredWithItsVerticalTwinRecipeAndLootTable() throws ReflectiveOperationException {
        // Every data id the stub resource manager serves, which holds only the mod's packs and
        // none of the game's.
        Set<class_2960> data = FabricLoaderImpl.resourceManager(class_3264.field_14190).method_14488("", id -> true).keySet();
        assertSame(GlassSlabBlock.class, block("glass_slab").getClass());
        assertSame(VerticalGlassSlabBlock.class, block("vertical_glass_slab").getClass());
        assertSame(TintedGlassSlabBlock.class, block("tinted_glass_slab").getClass());
        assertSame(VerticalTintedGlassSlabBlock.class, block("vertical_tinted_glass_slab").getClass());
        // For each color, e.g. red: red_stained_glass_slab and vertical_red_stained_glass_slab
        // must both report that same color.
        for (class_1767 color : class_1767.values()) {
            String slab = color.method_7792() + "_stained_glass_slab";
            assertSame(color, ((StainedGlassSlabBlock) block(slab)).method_10622());
            assertSame(color, ((VerticalStainedGlassSlabBlock) block("vertical_" + slab)).method_10622());
            // Every vertical stained slab must share one render layer, and the plain vertical
            // glass slab at 292 uses a different one.
            assertSame(class_1921.method_23583(), class_4696.method_23679(block("vertical_" + slab).method_9564()));
        }
        assertSame(class_1921.method_23581(), class_4696.method_23679(block("vertical_glass_slab").method_9564()));
        // One sample each of plain, stained and tinted glass; each needs its recipe and loot
        // tables for both slab forms.
        for (String slab : new String[] {"glass_slab", "red_stained_glass_slab", "tinted_glass_slab"}) {
            assertTrue(data.contains(new class_2960("minecraft:recipes/" + slab + ".json")), slab);
            assertTrue(data.contains(new class_2960("minecraft:loot_tables/blocks/" + slab + ".json")), slab);
            assertTrue(data.contains(new class_2960("minecraft:loot_tables/blocks/vertical_" + slab + ".json")), slab);
        }
    }

    @Test
    void glassSlabsHideTheSideNextToADoubleOfTheirKindAndTintedOnesStopLight() {
        class_2482 glass = (class_2482) block("glass_slab");
        class_2350 east = class_2350.field_11034;
        // A glass slab hides its side next to a double glass slab but not next to a single one.
        assertTrue(glass.method_9522(glass.method_9564(), glass.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682), east));
        assertFalse(glass.method_9522(glass.method_9564(), glass.method_9564(), east));
        VerticalSlabBlock vertical = (VerticalSlabBlock) block("vertical_glass_slab");
        assertTrue(vertical.method_9522(vertical.method_9564(), vertical.method_9564().method_11657(VerticalSlabBlock.TYPE, VerticalSlabType.DOUBLE), east));
        // A double slab of a different glass, red stained, does not hide the plain vertical slab's
        // side.
        assertFalse(vertical.method_9522(vertical.method_9564(), block("vertical_red_stained_glass_slab").method_9564().method_11657(VerticalSlabBlock.TYPE, VerticalSlabType.DOUBLE), east));

        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        // Plain glass gives 0 here, while both tinted slabs give 15 and answer false at 316.
        assertEquals(0, glass.method_9505(glass.method_9564(), world, pos));
        for (String tinted : new String[] {"tinted_glass_slab", "vertical_tinted_glass_slab"}) {
            class_2248 block = block(tinted);
            assertEquals(15, block.method_9505(block.method_9564(), world, pos), tinted);
            assertFalse(block.method_9579(block.method_9564(), world, pos), tinted);
        }
    }
}
