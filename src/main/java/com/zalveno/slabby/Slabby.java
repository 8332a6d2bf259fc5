/*
 * Mod entry point that adds glass slabs and runs the generation of vertical slab resources at
 * startup. onInitialize registers a plain glass slab, one stained glass slab per class_1767 value
 * and a tinted glass slab. For each one it puts the recipe and loot table into the data pack, the
 * client assets into the assets pack, and the recipe and loot JSON into the vanilla resources
 * puller. It then pulls, runs the vertical slab generator and flushes the lang and tag generators.
 * Last, it pairs vertical copper slabs for oxidation from whatever the block registry holds at
 * that point.
 */
package com.zalveno.slabby;

import com.zalveno.slabby.blocks.GlassSlabBlock;
import com.zalveno.slabby.blocks.StainedGlassSlabBlock;
import com.zalveno.slabby.blocks.TintedGlassSlabBlock;
import com.zalveno.slabby.blocks.VerticalOxidizableSlabBlock;
import com.zalveno.slabby.blocks.VerticalSlabBlock;
import com.zalveno.slabby.resources.SlabbyDynamicResourcePack;
import com.zalveno.slabby.resources.SlabbyLangGenerator;
import com.zalveno.slabby.resources.SlabbyTagsGenerator;
import com.zalveno.slabby.resources.SlabbyVanillaResourcesPuller;
import com.zalveno.slabby.resources.SlabbyVerticalVanillaSlabsGenerator;
import com.zalveno.slabby.util.SlabbyStringUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_5955;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7887;
import net.minecraft.class_7923;

public class Slabby implements ModInitializer {
	/**
	 * Holds the client assets (blockstates, models, lang) that registerGlassSlab and
	 * SlabbyLangGenerator write; SlabbyTexturesPuller reads Slabby's own slab files from here
	 * before falling back to the game's.
	 */
	public static final SlabbyDynamicResourcePack ASSETS_RESOURCE_PACK = new SlabbyDynamicResourcePack();
	/**
	 * Holds recipes, loot tables and tags; unlike the assets writes in registerGlassSlab, these
	 * are added on client and server alike.
	 */
	public static final SlabbyDynamicResourcePack DATA_RESOURCE_PACK = new SlabbyDynamicResourcePack();

	/*
	 *  The game fills an item group's entries only when the creative screen opens.
	 *  Fill them now, so that the generator can find the group of each slab.
	 */
	public static void jankyBlockGroupRegistryShortcut() {
		class_7706.method_47330(class_7701.field_40182, false, class_7887.method_46817());
	}

	@Override
	public void onInitialize() {
		SlabbyVanillaResourcesPuller resourcesPuller = new SlabbyVanillaResourcesPuller();
		SlabbyLangGenerator langGenerator = new SlabbyLangGenerator();
		SlabbyTagsGenerator tagsGenerator = new SlabbyTagsGenerator();

		// The glass slabs go first, so that their recipe and loot JSON is already in the puller
		// when pull() and the vertical generator run.
		registerGlassSlab("glass", new GlassSlabBlock(FabricBlockSettings.copyOf(class_2246.field_10033)), class_1921.method_23581(), resourcesPuller, langGenerator);
		for (class_1767 color : class_1767.values()) {
			// The id comes from the color's method_7792 name: "red" gives
			// minecraft:red_stained_glass_slab, crafted from minecraft:red_stained_glass.
			registerGlassSlab(color.method_7792() + "_stained_glass", new StainedGlassSlabBlock(color, FabricBlockSettings.copyOf(class_2246.field_10033)), class_1921.method_23583(), resourcesPuller, langGenerator);
		}
		registerGlassSlab("tinted_glass", new TintedGlassSlabBlock(FabricBlockSettings.copyOf(class_2246.field_27115)), class_1921.method_23583(), resourcesPuller, langGenerator);

		resourcesPuller.pull();
		new SlabbyVerticalVanillaSlabsGenerator(resourcesPuller, langGenerator, tagsGenerator).generate();
		// Lang and tag files are written only after the vertical generator has queued its entries;
		// anything added to either generator after these calls is never written.
		langGenerator.generate();
		tagsGenerator.generate();

		// Runs last because it scans the block registry as it is now; vertical copper slabs
		// registered later get no oxidation pair.
		registerOxidizableVerticalSlabs();
	}

	/*
	 *  Registers a glass slab with its item in the colored blocks group, writes its resources into Slabby's packs
	 *  and hands its recipe and loot table to the puller, so that its vertical twin gets its own.
	 */
	private void registerGlassSlab(String glassName, class_2482 slab, class_1921 renderLayer,
								   SlabbyVanillaResourcesPuller resourcesPuller, SlabbyLangGenerator langGenerator) {
		// Both ids use the minecraft namespace, so "glass" gives minecraft:glass and
		// minecraft:glass_slab. slabID names the block, its item and every resource below.
		class_2960 glassID = new class_2960("minecraft", glassName);
		class_2960 slabID = new class_2960("minecraft", glassName + "_slab");
		class_2378.method_10230(class_7923.field_41175, slabID, slab);
		class_2378.method_10230(class_7923.field_41178, slabID, new class_1747(slab, new FabricItemSettings()));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41059).register(entries -> entries.method_45421(slab));

		// Shaped recipe with one row of three: three glassID items give six slabs, e.g. three
		// minecraft:glass make six minecraft:glass_slab.
		String recipeJson =
				"{\n" +
				"  \"type\": \"minecraft:crafting_shaped\",\n" +
				"  \"category\": \"building\",\n" +
				"  \"key\": {\n" +
				"    \"#\": {\n" +
				"      \"item\": \"" + glassID + "\"\n" +
				"    }\n" +
				"  },\n" +
				"  \"pattern\": [\n" +
				"    \"###\"\n" +
				"  ],\n" +
				"  \"result\": {\n" +
				"    \"item\": \"" + slabID + "\",\n" +
				"    \"count\": 6\n" +
				"  }\n" +
				"}";
		// Drops only with silk touch, as glass does; two for a double slab
		String lootTableJson =
				"{\n" +
				"  \"type\": \"minecraft:block\",\n" +
				"  \"pools\": [\n" +
				"    {\n" +
				"      \"rolls\": 1.0,\n" +
				"      \"bonus_rolls\": 0.0,\n" +
				"      \"entries\": [\n" +
				"        {\n" +
				"          \"type\": \"minecraft:item\",\n" +
				"          \"name\": \"" + slabID + "\",\n" +
				"          \"functions\": [\n" +
				"            {\n" +
				"              \"function\": \"minecraft:set_count\",\n" +
				"              \"count\": 2.0,\n" +
				"              \"add\": false,\n" +
				"              \"conditions\": [\n" +
				"                {\n" +
				"                  \"condition\": \"minecraft:block_state_property\",\n" +
				"                  \"block\": \"" + slabID + "\",\n" +
				"                  \"properties\": {\n" +
				"                    \"type\": \"double\"\n" +
				"                  }\n" +
				"                }\n" +
				"              ]\n" +
				"            }\n" +
				"          ]\n" +
				"        }\n" +
				"      ],\n" +
				"      \"conditions\": [\n" +
				"        {\n" +
				"          \"condition\": \"minecraft:match_tool\",\n" +
				"          \"predicate\": {\n" +
				"            \"enchantments\": [\n" +
				"              {\n" +
				"                \"enchantment\": \"minecraft:silk_touch\",\n" +
				"                \"levels\": {\n" +
				"                  \"min\": 1\n" +
				"                }\n" +
				"              }\n" +
				"            ]\n" +
				"          }\n" +
				"        }\n" +
				"      ]\n" +
				"    }\n" +
				"  ]\n" +
				"}";
		DATA_RESOURCE_PACK.addResource(
				SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
				SlabbyStringUtils.massageIdentifierPath(slabID, "recipes"),
				SlabbyStringUtils.toByteArray(recipeJson)
		);
		DATA_RESOURCE_PACK.addResource(
				SlabbyDynamicResourcePack.SlabbyDynamicResourceType.LOOT_TABLE,
				SlabbyStringUtils.massageIdentifierPath(slabID, "loot_tables/blocks"),
				SlabbyStringUtils.toByteArray(lootTableJson)
		);
		// The puller is keyed by the bare path, e.g. glass_slab without minecraft:, and receives
		// the JSON text rather than bytes.
		resourcesPuller.addSlabRecipe(slabID.method_12832(), recipeJson);
		resourcesPuller.addLootTable(slabID.method_12832(), lootTableJson);

		// On a dedicated server none of this runs: the slab gets no render layer, blockstate,
		// models or lang entry there, only the data resources above.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			BlockRenderLayerMap.INSTANCE.putBlock(slab, renderLayer);
			// type=bottom and type=top use this slab's two models written below; type=double uses
			// the full glass block's model, e.g. minecraft:block/glass, so a double slab looks
			// like the glass block.
			String blockState =
					"{\n" +
					"  \"variants\": {\n" +
					"    \"type=bottom\": {\n" +
					"      \"model\": \"minecraft:block/" + slabID.method_12832() + "\"\n" +
					"    },\n" +
					"    \"type=top\": {\n" +
					"      \"model\": \"minecraft:block/" + slabID.method_12832() + "_top\"\n" +
					"    },\n" +
					"    \"type=double\": {\n" +
					"      \"model\": \"minecraft:block/" + glassName + "\"\n" +
					"    }\n" +
					"  }\n" +
					"}";
			ASSETS_RESOURCE_PACK.addResource(
					SlabbyDynamicResourcePack.SlabbyDynamicResourceType.BLOCK_STATE,
					SlabbyStringUtils.massageIdentifierPath(slabID, "blockstates"),
					SlabbyStringUtils.toByteArray(blockState)
			);
			// The empty suffix builds block/<slab> on parent block/slab, and "_top" builds
			// block/<slab>_top on block/slab_top; all faces use the glass texture.
			for (String half : new String[] {"", "_top"}) {
				String modelJson =
						"{\n" +
						"  \"parent\": \"minecraft:block/slab" + half + "\",\n" +
						"  \"textures\": {\n" +
						"    \"bottom\": \"minecraft:block/" + glassName + "\",\n" +
						"    \"top\": \"minecraft:block/" + glassName + "\",\n" +
						"    \"side\": \"minecraft:block/" + glassName + "\"\n" +
						"  }\n" +
						"}";
				ASSETS_RESOURCE_PACK.addResource(
						SlabbyDynamicResourcePack.SlabbyDynamicResourceType.MODEL,
						SlabbyStringUtils.massageIdentifierPath(new class_2960("minecraft", "block/" + slabID.method_12832() + half), "models"),
						SlabbyStringUtils.toByteArray(modelJson)
				);
			}
			// The item model takes the bottom-half block model as its parent, so the item shows as
			// a bottom slab.
			ASSETS_RESOURCE_PACK.addResource(
					SlabbyDynamicResourcePack.SlabbyDynamicResourceType.MODEL,
					SlabbyStringUtils.massageIdentifierPath(new class_2960("minecraft", "item/" + slabID.method_12832()), "models"),
					SlabbyStringUtils.toByteArray("{ \"parent\": \"minecraft:block/" + slabID.method_12832() + "\" }")
			);
			langGenerator.addLang(slabID);
		}
	}

	/*
	 *  Gives each vertical copper slab the next stage of oxidation that its origin slab has: the vertical slab of that stage.
	 */
	private void registerOxidizableVerticalSlabs() {
		// For each VerticalOxidizableSlabBlock the chain runs: parentBlock id to its block, then
		// to the block that class_5955.method_34737 gives, then to that block's id, then to the
		// same id with "vertical_" before the path. For example, if minecraft:cut_copper_slab
		// leads to minecraft:exposed_cut_copper_slab, the target is
		// minecraft:vertical_exposed_cut_copper_slab. An empty result at any step, including no
		// block under the vertical id, skips that block silently.
		class_7923.field_41175.method_10220()
				.filter(block -> block instanceof VerticalOxidizableSlabBlock)
				.forEach(block -> class_7923.field_41175.method_17966(((VerticalSlabBlock) block).parentBlock)
						.flatMap(class_5955::method_34737)
						.map(class_7923.field_41175::method_10221)
						.flatMap(nextID -> class_7923.field_41175.method_17966(new class_2960(nextID.method_12836(), "vertical_" + nextID.method_12832())))
						.ifPresent(nextBlock -> OxidizableBlocksRegistry.registerOxidizableBlockPair(block, nextBlock)));
	}
}
