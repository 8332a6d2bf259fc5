/*
 * Starts the mod once as a client through the stub loader, then checks what it adds: a vertical
 * twin for each slab, with its block class, item group entry, flammability, recipes, loot tables,
 * tags, models and name, all read back through the resource managers. A slab with no textures,
 * registered before launch, exercises the warning path, and the copper tests check oxidation into
 * the next stage. All tests read the same registries and resources, so nothing may change them
 * after start().
 */
package com.zalveno.slabby;

import static com.zalveno.slabby.SlabbyTestGame.assets;
import static com.zalveno.slabby.SlabbyTestGame.block;
import static com.zalveno.slabby.SlabbyTestGame.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalveno.slabby.blocks.VerticalOxidizableSlabBlock;
import com.zalveno.slabby.blocks.VerticalSlabBlock;
import com.zalveno.slabby.enums.VerticalSlabType;
import com.zalveno.slabby.resources.SlabbyVanillaResourcesPuller;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SlabbyTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        // The game is bootstrapped before the registrations below; launch() bootstraps again.
        class_2966.method_12851();
        // A slab that neither the game nor Slabby has textures for
        class_2482 slab = class_2378.method_10230(class_7923.field_41175, new class_2960("mystery_slab"), new class_2482(class_4970.class_2251.method_9637()));
        // Block and item are both registered before launch(), so the mod starts with mystery_slab
        // already among the slabs.
        class_2378.method_10230(class_7923.field_41178, new class_2960("mystery_slab"), new class_1747(slab, new class_1792.class_1793()));
        PrintStream err = System.err;
        // Autoflush is on, so each line reaches LOG without an explicit flush.
        System.setErr(new PrintStream(LOG, true));
        try {
            FabricLoaderImpl.launch(EnvType.CLIENT);
        } finally {
            // Restored in finally, so a failing launch does not leave all later error output going
            // into LOG.
            System.setErr(err);
        }
        Slabby.jankyBlockGroupRegistryShortcut();
    }

    /**
     * The result item id of a data recipe: result("vertical_oak_slab") reads
     * minecraft:recipes/vertical_oak_slab.json and returns result.item. If the recipe is not
     * served, data() gives null and this throws a NullPointerException.
     */
    private static String result(String recipe) {
        return data("minecraft:recipes/" + recipe + ".json").getAsJsonObject("result").get("item").getAsString();
    }

    @Test
    void startRegistersAVerticalTwinOfEachSlabWithItsResources() {
        // Each origin slab maps to the class its twin must have: unwaxed copper gets the
        // oxidizable class, waxed copper the plain one.
        Map<String, Class<?>> twins = Map.of("oak_slab", VerticalSlabBlock.class, "stone_slab", VerticalSlabBlock.class,
                "cut_copper_slab", VerticalOxidizableSlabBlock.class, "exposed_cut_copper_slab", VerticalOxidizableSlabBlock.class,
                "waxed_cut_copper_slab", VerticalSlabBlock.class);
        // The building blocks item group, found by its registry key; orElseThrow fails the test at
        // once if it is absent.
        class_1761 buildingBlocks = class_7923.field_44687.method_17966(class_7706.field_40195.method_29177()).orElseThrow();
        twins.forEach((origin, type) -> {
            class_2248 twin = block("vertical_" + origin);
            assertSame(type, twin.getClass(), origin);
            assertTrue(buildingBlocks.method_45412(new class_1799(twin)), origin);
            // Both client assets and data must exist for these slabs, unlike mystery_slab below.
            assertNotNull(assets("minecraft:blockstates/vertical_" + origin + ".json"), origin);
            assertNotNull(data("minecraft:loot_tables/blocks/vertical_" + origin + ".json"), origin);
        });
        // An unregistered block would give 0 from the stub registry's default entry, so 5 proves
        // the oak twin was added.
        assertEquals(5, FlammableBlockRegistry.getDefaultInstance().get(block("vertical_oak_slab")).getBurnChance());
        // Three # rows make a single column of three, compared as the JSON array's text.
        assertEquals("[\"#\",\"#\",\"#\"]", data("minecraft:recipes/vertical_oak_slab.json").get("pattern").toString());
        assertEquals("minecraft:vertical_oak_slab", result("vertical_oak_slab"));
        // Crafting back from the vertical slabs gives oak planks.
        assertEquals("minecraft:oak_planks", result("oak_planks_from_vertical_oak_slabs"));
        // Conversion between the two slab forms must work in both directions.
        assertEquals("minecraft:vertical_oak_slab", result("vertical_oak_slab_from_oak_slab"));
        assertEquals("minecraft:oak_slab", result("oak_slab_from_vertical_oak_slab"));
        // Stonecutting recipes store result as a plain string, not an object, so result() cannot
        // be used here.
        assertEquals("minecraft:vertical_stone_slab", data("minecraft:recipes/vertical_stone_slab_from_stone_stonecutting.json").get("result").getAsString());
        // The recipe's advancement unlocks that same recipe.
        assertEquals("[\"minecraft:vertical_oak_slab\"]", data("minecraft:advancements/recipes/building_blocks/vertical_oak_slab.json")
                .getAsJsonObject("rewards").get("recipes").toString());
        // Tag membership is checked on the text of the values array, so the order of entries does
        // not matter.
        assertTrue(data("minecraft:tags/blocks/mineable/pickaxe.json").get("values").toString().contains("minecraft:vertical_stone_slab"));
        assertTrue(data("minecraft:tags/blocks/needs_stone_tool.json").get("values").toString().contains("minecraft:vertical_cut_copper_slab"));
        // The east model takes its side texture from the origin slab's full block, here oak
        // planks.
        assertEquals("minecraft:block/oak_planks", assets("minecraft:models/block/vertical_oak_slab_east.json").getAsJsonObject("textures").get("side").getAsString());
        assertEquals("Vertical Oak Slab", assets("minecraft:lang/en_us.json").get("block.minecraft.vertical_oak_slab").getAsString());
    }

    @Test
    void theAxeTagTakesInTheSlabsOfATagNamedInIt() {
        // Among the twins the test registers, only the oak one is in the axe tag.
        assertEquals("[\"minecraft:vertical_oak_slab\"]", data("minecraft:tags/blocks/mineable/axe.json").get("values").toString());
        // The axe tag names #logs, which names #oak_logs in turn
        SlabbyVanillaResourcesPuller puller = new SlabbyVanillaResourcesPuller();
        // A fresh puller is pulled on its own, so its answer does not depend on what start()
        // computed.
        puller.pull();
        assertTrue(puller.axeMineable("minecraft:oak_log"));
    }

    @Test
    void waxingAVerticalSlabGivesTheWaxedVerticalSlab() {
        // The recipe name puts waxed_ first, but the output id keeps vertical_ first:
        // vertical_waxed_cut_copper_slab.
        assertEquals("minecraft:vertical_waxed_cut_copper_slab", result("waxed_vertical_cut_copper_slab_from_honeycomb"));
    }

    @Test
    void aSlabWithoutTexturesIsLoggedAndRegisteredWithoutClientAssets() {
        // Only this test reads LOG, which holds the error output captured during launch() in
        // start().
        assertTrue(LOG.toString().contains("Unable to pull block textures for minecraft:mystery_slab"));
        assertTrue(block("vertical_mystery_slab") instanceof VerticalSlabBlock);
        // Without textures the twin gets no blockstate or model, but its data, such as the
        // conversion recipe, is still served.
        assertNull(assets("minecraft:blockstates/vertical_mystery_slab.json"));
        assertNull(assets("minecraft:models/block/vertical_mystery_slab.json"));
        assertNotNull(data("minecraft:recipes/vertical_mystery_slab_from_mystery_slab.json"));
    }

    @Test
    void aVerticalCutCopperSlabOxidizesIntoTheExposedOneKeepingItsState() {
        class_2248 slab = block("vertical_cut_copper_slab");
        // East-facing and waterlogged, so the test can see that both properties survive the change
        // of block.
        class_2680 state = slab.method_9564().method_11657(VerticalSlabBlock.TYPE, VerticalSlabType.EAST).method_11657(VerticalSlabBlock.WATERLOGGED, true);
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        // The state goes into the world because the tick at 194 reads it from pos and writes the
        // new one back.
        world.method_8501(pos, state);
        assertTrue(slab.method_9542(state));
        // A random source that always yields 0.0F, so the outcome does not vary from run to run.
        slab.method_9514(state, world, pos, () -> 0.0F);
        class_2680 oxidized = world.method_8320(pos);
        // The block is replaced by the exposed twin, and the next two lines check that TYPE and
        // WATERLOGGED were copied over.
        assertSame(block("vertical_exposed_cut_copper_slab"), oxidized.method_26204());
        assertEquals(VerticalSlabType.EAST, oxidized.method_11654(VerticalSlabBlock.TYPE));
        assertTrue(oxidized.method_11654(VerticalSlabBlock.WATERLOGGED));
        assertFalse(oxidized.method_26204().method_9542(oxidized));
    }
}
