/*
 * Collects vanilla block tag and slab data from the resources bundled with the game so that other
 * code can query and reuse it. pull() must run first. It reads eight block tag files into string
 * lists and follows nested tag references. It then scans the jar that holds class_3268 for slab
 * recipes, recipe advancements and block loot tables, and stores each file's raw text in maps
 * keyed by file name. Until pull() runs, every query returns false and every map is empty. The add
 * methods write into the same maps.
 */
package com.zalveno.slabby.resources;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalveno.slabby.util.SlabbyLogUtils;
import com.zalveno.slabby.util.SlabbyStringUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3268;

public class SlabbyVanillaResourcesPuller {

	/**
	 * The tool and tier lists hold block id strings exactly as written in the tag files. They are
	 * only appended to, so a nested tag reached twice, or a second pull(), adds duplicates, which
	 * contains() ignores.
	 */
	private final List<String> pickaxeMineable = new ArrayList<>();
	private final List<String> axeMineable = new ArrayList<>();
	private final List<String> shovelMineable = new ArrayList<>();
	private final List<String> hoeMineable = new ArrayList<>();

	private final List<String> needsStoneTool = new ArrayList<>();
	private final List<String> needsIronTool = new ArrayList<>();
	private final List<String> needsDiamondTool = new ArrayList<>();

	private final List<String> wool = new ArrayList<>();

	/**
	 * Each map is keyed by the name from getFileNameFromPath, so two files with the same name
	 * overwrite each other and the later one wins. Values are the unparsed JSON text.
	 */
	private final Map<String, String> slabRecipes = new HashMap<>();
	private final Map<String, String> stonecuttingRecipes = new HashMap<>();
	private final Map<String, String> slabMiscRecipes = new HashMap<>();
	/**
	 * This map is filled directly in pull() rather than through an add method.
	 */
	private final Map<String, String> slabRecipeTriggers = new HashMap<>();
	private final Map<String, String> lootTables = new HashMap<>();

	/**
	 * A failure to open or read any file stops the whole pull. The IOException is logged and
	 * printed, and whatever was gathered before it stays in place.
	 */
	public void pull() {
		SlabbyLogUtils.logDebug("SlabbyVanillaResourcesPuller.pull() - Start");

		String pickaxeFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																   new class_2960("minecraft:tags/blocks/mineable/pickaxe.json"));
		String axeFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
															   new class_2960("minecraft:tags/blocks/mineable/axe.json"));
		String shovelFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																  new class_2960("minecraft:tags/blocks/mineable/shovel.json"));
		String hoeFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
															   new class_2960("minecraft:tags/blocks/mineable/hoe.json"));
		String stoneFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																 new class_2960("minecraft:tags/blocks/needs_stone_tool.json"));
		String ironFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																new class_2960("minecraft:tags/blocks/needs_iron_tool.json"));
		String diamondFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																   new class_2960("minecraft:tags/blocks/needs_diamond_tool.json"));
		String woolFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																new class_2960("minecraft:tags/blocks/wool.json"));

		// The recipes folder is only checked for presence; the scan below reads the entire jar
		// rather than this folder.
		String recipesFolder = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																	 new class_2960("minecraft:recipes"));

		// A null URL means the resource is absent from the class path, and the matching list is
		// then left empty rather than raising an error.
		URL pickaxeUrl = class_3268.class.getResource(pickaxeFile);
		URL axeUrl = class_3268.class.getResource(axeFile);
		URL shovelUrl = class_3268.class.getResource(shovelFile);
		URL hoeUrl = class_3268.class.getResource(hoeFile);
		URL stoneUrl = class_3268.class.getResource(stoneFile);
		URL ironUrl = class_3268.class.getResource(ironFile);
		URL diamondUrl = class_3268.class.getResource(diamondFile);
		URL woolUrl = class_3268.class.getResource(woolFile);
		URL recipesUrl = class_3268.class.getResource(recipesFolder);

		try {
			if (pickaxeUrl != null) {
				// Each tag file is read as a JSON object with a values array. Its strings go
				// through packageMineableList so that nested tag references are flattened.
				JsonArray pickaxeJsonArr = JsonParser.parseReader(new InputStreamReader(pickaxeUrl.openStream()))
													 .getAsJsonObject()
													 .get("values")
													 .getAsJsonArray();
				packageMineableList(pickaxeJsonArr, pickaxeMineable);
			}
			if (axeUrl != null) {
				JsonArray axeJsonArr = JsonParser.parseReader(new InputStreamReader(axeUrl.openStream()))
												 .getAsJsonObject()
												 .get("values")
												 .getAsJsonArray();
				packageMineableList(axeJsonArr, axeMineable);
			}
			if (shovelUrl != null) {
				JsonArray shovelJsonArr = JsonParser.parseReader(new InputStreamReader(shovelUrl.openStream()))
													.getAsJsonObject()
													.get("values")
													.getAsJsonArray();
				packageMineableList(shovelJsonArr, shovelMineable);
			}
			if (hoeUrl != null) {
				JsonArray hoeJsonArr = JsonParser.parseReader(new InputStreamReader(hoeUrl.openStream()))
												 .getAsJsonObject()
												 .get("values")
												 .getAsJsonArray();
				packageMineableList(hoeJsonArr, hoeMineable);
			}
			if (stoneUrl != null) {
				JsonArray stoneJsonArr = JsonParser.parseReader(new InputStreamReader(stoneUrl.openStream()))
												   .getAsJsonObject()
												   .get("values")
												   .getAsJsonArray();
				packageMineableList(stoneJsonArr, needsStoneTool);
			}
			if (ironUrl != null) {
				JsonArray ironJsonArr = JsonParser.parseReader(new InputStreamReader(ironUrl.openStream()))
												  .getAsJsonObject()
												  .get("values")
												  .getAsJsonArray();
				packageMineableList(ironJsonArr, needsIronTool);
			}
			if (diamondUrl != null) {
				JsonArray diamondJsonArr = JsonParser.parseReader(new InputStreamReader(diamondUrl.openStream()))
													 .getAsJsonObject()
													 .get("values")
													 .getAsJsonArray();
				packageMineableList(diamondJsonArr, needsDiamondTool);
			}
			if (woolUrl != null) {
				JsonArray woolJsonArr = JsonParser.parseReader(new InputStreamReader(woolUrl.openStream()))
												  .getAsJsonObject()
												  .get("values")
												  .getAsJsonArray();
				packageMineableList(woolJsonArr, wool);
			}
			if (recipesUrl != null) {
				// Scan the jar holding the vanilla resources for slab recipe, recipe advancement and loot table files
				ZipInputStream entries = new ZipInputStream(class_3268.class.getProtectionDomain()
																			.getCodeSource()
																			.getLocation()
																			.openStream());
				ZipEntry entry;
				// Entries are visited in jar order, so the order in the jar decides which
				// duplicate key wins in a map.
				while ((entry = entries.getNextEntry()) != null) {
					String fileName = entry.getName();
					if (fileName.startsWith("data/minecraft/recipes") && fileName.contains("_slab")) {
						// Recipe text is read through a fresh class-path lookup. The advancement
						// and loot table text below is read from the current zip entry, where
						// readAllBytes stops at the end of that entry.
						URL originUrl = class_3268.class.getResource("/" + fileName);
						if (originUrl != null) {
							String recipeJson = new String(originUrl.openStream().readAllBytes(), StandardCharsets.UTF_8);
							// The stonecutting test comes first, so
							// stone_slab_from_stone_stonecutting.json goes to the stonecutting map
							// even though it contains _slab. oak_slab.json ends in _slab.json and
							// becomes a slab recipe. Any other _slab name, such as
							// x_slab_from_y.json, falls to the misc map.
							if (fileName.contains("_stonecutting")) {
								addStonecuttingRecipe(SlabbyStringUtils.getFileNameFromPath(fileName), recipeJson);
							} else if (fileName.endsWith("_slab.json")) {
								addSlabRecipe(SlabbyStringUtils.getFileNameFromPath(fileName), recipeJson);
							} else {
								addMiscRecipe(SlabbyStringUtils.getFileNameFromPath(fileName), recipeJson);
							}
						}
					} else if (fileName.startsWith("data/minecraft/advancements/recipes") && fileName.contains("_slab")) {
						slabRecipeTriggers.put(SlabbyStringUtils.getFileNameFromPath(fileName), new String(entries.readAllBytes(), StandardCharsets.UTF_8));
					} else if (fileName.startsWith("data/minecraft/loot_tables/blocks") && fileName.contains("_slab")) {
						addLootTable(SlabbyStringUtils.getFileNameFromPath(fileName), new String(entries.readAllBytes(), StandardCharsets.UTF_8));
					}
				}
			}
			SlabbyLogUtils.logDebug("SlabbyVanillaResourcesPuller.pull() - Success");
		} catch (IOException e) {
			SlabbyLogUtils.logDebug("SlabbyVanillaResourcesPuller.pull() - Failure");
			SlabbyLogUtils.logError(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Recurses into referenced tags and appends into the caller's list, so one list collects the
	 * fully flattened block ids.
	 */
	private void packageMineableList(JsonArray arr, List<String> list) throws IOException {
		for (JsonElement jsonElement : arr) {
			String block = jsonElement.getAsString();
			// A reference such as #minecraft:mineable/axe is split on the colon, and the part
			// after it becomes tags/blocks/mineable/axe.json. The namespace is dropped and
			// minecraft is always used, and a referenced tag that cannot be found is skipped.
			if (block.contains("#")) {
				// Entry refers to another tag; pull in its values
				String tagFile = SlabbyStringUtils.massageResourcePath(class_3264.field_14190,
																	   new class_2960("minecraft:tags/blocks/" +
																					  block.split(":")[1] +
																					  ".json"));
				URL tagUrl = class_3268.class.getResource(tagFile);
				if (tagUrl != null) {
					packageMineableList(JsonParser.parseReader(new InputStreamReader(tagUrl.openStream()))
												  .getAsJsonObject()
												  .get("values")
												  .getAsJsonArray(), list);
				}
			} else {
				list.add(block);
			}
		}
	}

	/**
	 * Each query is a linear scan of its list and needs an exact string match with the id as
	 * written in the tag file.
	 */
	public boolean needsStoneTool(String blockID) {
		return needsStoneTool.contains(blockID);
	}

	public boolean needsIronTool(String blockID) {
		return needsIronTool.contains(blockID);
	}

	public boolean needsDiamondTool(String blockID) {
		return needsDiamondTool.contains(blockID);
	}

	public boolean isWool(String blockID) {
		return wool.contains(blockID);
	}

	public boolean pickaxeMineable(String blockID) {
		return pickaxeMineable.contains(blockID);
	}

	public boolean axeMineable(String blockID) {
		return axeMineable.contains(blockID);
	}

	public boolean shovelMineable(String blockID) {
		return shovelMineable.contains(blockID);
	}

	public boolean hoeMineable(String blockID) {
		return hoeMineable.contains(blockID);
	}

	/**
	 * Each add method replaces any entry already stored under the same file name.
	 */
	public void addSlabRecipe(String fileName, String recipe) {
		slabRecipes.put(fileName, recipe);
	}

	public void addStonecuttingRecipe(String fileName, String recipe) {
		stonecuttingRecipes.put(fileName, recipe);
	}

	public void addMiscRecipe(String fileName, String recipe) {
		slabMiscRecipes.put(fileName, recipe);
	}

	public void addLootTable(String fileName, String lootTable) {
		lootTables.put(fileName, lootTable);
	}

	/**
	 * The getters return the live maps, so changes a caller makes alter this object's state.
	 */
	public Map<String, String> getSlabRecipes() {
		return slabRecipes;
	}

	public Map<String, String> getSlabStonecuttingRecipes() {
		return stonecuttingRecipes;
	}

	public Map<String, String> getMiscSlabRecipes() {
		return slabMiscRecipes;
	}

	public Map<String, String> getSlabRecipeTriggers() {
		return slabRecipeTriggers;
	}

	public Map<String, String> getLootTables() {
		return lootTables;
	}

}
