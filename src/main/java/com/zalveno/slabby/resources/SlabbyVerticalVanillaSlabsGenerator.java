package com.zalveno.slabby.resources;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalveno.slabby.Slabby;
import com.zalveno.slabby.blocks.GlassSlabBlock;
import com.zalveno.slabby.blocks.StainedGlassSlabBlock;
import com.zalveno.slabby.blocks.TintedGlassSlabBlock;
import com.zalveno.slabby.blocks.VerticalGlassSlabBlock;
import com.zalveno.slabby.blocks.VerticalOxidizableSlabBlock;
import com.zalveno.slabby.blocks.VerticalSlabBlock;
import com.zalveno.slabby.blocks.VerticalStainedGlassSlabBlock;
import com.zalveno.slabby.blocks.VerticalTintedGlassSlabBlock;
import com.zalveno.slabby.models.SlabbyBlockTextures;
import com.zalveno.slabby.util.SlabbyLogUtils;
import com.zalveno.slabby.util.SlabbyResourceUtils;
import com.zalveno.slabby.util.SlabbyStringUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_5955;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

/**
 * For each minecraft slab item found, this registers a vertical twin. It then derives recipes,
 * recipe triggers and loot tables from the JSON that resourcesPuller supplies, and writes them
 * into the dynamic asset and data packs.
 */
public class SlabbyVerticalVanillaSlabsGenerator {

    private final Gson GSON = new Gson();

    private final SlabbyVanillaResourcesPuller resourcesPuller;
    private final SlabbyLangGenerator langGenerator;
    private final SlabbyTagsGenerator tagsGenerator;

    public SlabbyVerticalVanillaSlabsGenerator(SlabbyVanillaResourcesPuller resourcesPuller,
                                               SlabbyLangGenerator langGenerator,
                                               SlabbyTagsGenerator tagsGenerator) {
        this.resourcesPuller = resourcesPuller;
        this.langGenerator = langGenerator;
        this.tagsGenerator = tagsGenerator;
    }

    public void generate() {
        SlabbyLogUtils.logDebug("Vanilla Vertical Slabs Generator - Start");

        final long start = System.currentTimeMillis();

        Slabby.jankyBlockGroupRegistryShortcut();
        // Every item in field_41178 that is a class_1747 is offered. Non-slabs are dropped inside
        // createVerticalVanillaSlabs.
        class_7923.field_41178.method_10220()
                .filter(item -> item instanceof class_1747)
                .forEach(item -> createVerticalVanillaSlabs((class_1747) item));

        createNormalRecipes();
        createStonecuttingRecipes();
        createOtherRecipes();
        createSlabRecipeTriggers();
        createLootTableResource();

        SlabbyLogUtils.logDebug("Vanilla Vertical Slabs Generator - Success: " + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * This builds and registers a "vertical_" twin for one minecraft-namespace slab item, e.g.
     * minecraft:oak_slab gives minecraft:vertical_oak_slab. The twin stays in the minecraft
     * namespace.
     */
    private void createVerticalVanillaSlabs(class_1747 originItem) {
        class_2482 originBlock;
        try {
            // The cast is the slab test: a ClassCastException, or any other exception from
            // method_7711, lands in the catch.
            originBlock = (class_2482) originItem.method_7711();
        }
        catch (Exception e) {
            return; //This item binds to a block other than a slab. Skip it.
        }
        class_2960 originBlockID = class_7923.field_41175.method_10221(originBlock);
        String namespace = originBlockID.method_12836();
        String originName = originBlockID.method_12832();
        if (!namespace.equals("minecraft")) return; //only handle Minecraft slabs.
        String targetBlockName = "vertical_" + originName;
        class_2960 targetBlockID = new class_2960(namespace, targetBlockName);
        // This skips a twin that is already registered, so a repeat pass or an existing entry
        // never triggers a duplicate registration.
        if (class_7923.field_41175.method_10250(targetBlockID)) return; //already exists. don't attempt to register a duplicate.
        // Item settings are copied from the origin item one by one so the twin item matches it.
        // The flag at 103 is copied only when the origin has it set.
        FabricItemSettings targetItemSettings = new FabricItemSettings();
        targetItemSettings.method_7895(originItem.method_7841());
        targetItemSettings.method_7889(originItem.method_7882());
        targetItemSettings.method_7896(originItem.method_7858());
        targetItemSettings.method_7894(originItem.method_7862(originItem.method_7854()));
        targetItemSettings.method_19265(originItem.method_19264());
        if (originItem.method_24358()) targetItemSettings.method_24359();
        FabricBlockSettings targetBlockSettings = FabricBlockSettings.copyOf(originBlock);
        VerticalSlabBlock targetBlock;
        // The same default-state method_50011 test guards the flammability copy at the end, so the
        // settings flag and the burn registration stay paired.
        if (originBlock.method_9564().method_50011()) targetBlockSettings.method_50013();
        // StainedGlassSlabBlock and TintedGlassSlabBlock are tested before GlassSlabBlock, so
        // that, should either extend it, it still gets its own vertical type instead of the
        // generic glass one.
        if (originBlock instanceof class_5955) {
            targetBlock = new VerticalOxidizableSlabBlock(targetBlockSettings, originBlockID, ((class_5955) originBlock).method_33622());
        }
        else if (originBlock instanceof StainedGlassSlabBlock) {
            // The three glass branches apply the same four SlabbyResourceUtils::never predicates.
            // Keep them in step when changing one.
            targetBlock = new VerticalStainedGlassSlabBlock(((StainedGlassSlabBlock) originBlock).method_10622(), targetBlockSettings
                    .method_26245(SlabbyResourceUtils::never)
                    .method_26235((state, view, pos, entityType) -> SlabbyResourceUtils.never(state, view, pos, entityType))
                    .method_26236(SlabbyResourceUtils::never)
                    .method_26243(SlabbyResourceUtils::never), originBlockID);
        }
        else if (originBlock instanceof TintedGlassSlabBlock) {
            targetBlock = new VerticalTintedGlassSlabBlock(targetBlockSettings
                    .method_26245(SlabbyResourceUtils::never)
                    .method_26235((state, view, pos, entityType) -> SlabbyResourceUtils.never(state, view, pos, entityType))
                    .method_26236(SlabbyResourceUtils::never)
                    .method_26243(SlabbyResourceUtils::never)
                    , originBlockID);
        }
        else if (originBlock instanceof GlassSlabBlock) {
            targetBlock = new VerticalGlassSlabBlock(targetBlockSettings
                    .method_26245(SlabbyResourceUtils::never)
                    .method_26235((state, view, pos, entityType) -> SlabbyResourceUtils.never(state, view, pos, entityType))
                    .method_26236(SlabbyResourceUtils::never)
                    .method_26243(SlabbyResourceUtils::never)
                    , originBlockID);
        }
        else {
            targetBlock = new VerticalSlabBlock(targetBlockSettings, originBlockID);
        }
        // The vertical slab joins the first item group that already shows the origin's default
        // stack. If no group shows it, the vertical slab is added to none. The listener reads
        // targetBlock only when entries are built, after registration below.
        class_7706.method_47341()
                .stream().filter(g -> g.method_45412(originItem.method_7854()))
                .findFirst()
                .flatMap(itemGroup -> class_7923.field_44687.method_47983(itemGroup).method_40230())
                .ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).register((entries) -> entries.method_45421(targetBlock)));
        try {
            // Models, blockstates, lang entries and render layers are produced only on the client.
            // A texture pull failure is logged and registration still goes ahead, leaving the
            // block without generated client resources.
            if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
                SlabbyBlockTextures textures = SlabbyTexturesPuller.pullSlabTextures(originBlockID);
                createVerticalSlabClientResources(targetBlockID, textures);
                // Stained and tinted glass take the method_23583 layer and plain glass takes
                // method_23581. Every other slab keeps the default layer.
                if ((targetBlock instanceof VerticalStainedGlassSlabBlock) ||  (targetBlock instanceof VerticalTintedGlassSlabBlock)) {
                    BlockRenderLayerMap.INSTANCE.putBlock(targetBlock, class_1921.method_23583()); //special check if block is transparent
                } else if (targetBlock instanceof VerticalGlassSlabBlock) {
                    BlockRenderLayerMap.INSTANCE.putBlock(targetBlock, class_1921.method_23581()); //special check if block is transparent
                }
            }
        }
        catch (IOException e) {
            SlabbyLogUtils.logError("Unable to pull block textures for " + originBlockID);
            SlabbyLogUtils.logError(e.getMessage());
        }
        // Conversion recipes and tool tags are written on both client and server, before the block
        // is registered.
        createVerticalSlabServerResources(originBlockID, targetBlockID);
        //MAIN REGISTRATION ACTION IS DONE HERE:
        class_2378.method_10230(class_7923.field_41175, targetBlockID, targetBlock);
        class_2378.method_10230(class_7923.field_41178, targetBlockID, new class_1747(targetBlock, targetItemSettings));
        // Burn and spread chances are copied from the origin's flammable entry so the twin burns
        // like the slab it came from.
        if (originBlock.method_9564().method_50011()) {
            FlammableBlockRegistry flammableBlockRegistry = FlammableBlockRegistry.getDefaultInstance();
            FlammableBlockRegistry.Entry originFlammable = flammableBlockRegistry.get(originBlock);
            flammableBlockRegistry.add(targetBlock, originFlammable.getBurnChance(), originFlammable.getSpreadChance());
        }
    }

    /**
     * This is called only from inside the CLIENT check in createVerticalVanillaSlabs.
     */
    @Environment(EnvType.CLIENT)
    private void createVerticalSlabClientResources(@NotNull class_2960 targetBlockID, @NotNull SlabbyBlockTextures textures) {
        String namespace = targetBlockID.method_12836();
        String targetName = targetBlockID.method_12832();
        String targetBlockPathName = "block/" + targetName;
        String targetItemPathName = "item/" + targetName;
        createBlockModelResource(textures, namespace, targetBlockPathName);
        createItemModelResource(namespace, targetBlockPathName, targetItemPathName);
        createBlockStateResources(namespace, targetBlockID, targetBlockPathName, textures);
        langGenerator.addLang(targetBlockID);
    }

    private void createVerticalSlabServerResources(@NotNull class_2960 originBlockID, @NotNull class_2960 targetBlockID) {
        createConversionRecipes(originBlockID, targetBlockID);
        createToolTagsResources(originBlockID, targetBlockID);
    }

    /**
     * This writes one model per facing, each parented to slabby:block/vertical_<dir>_slab. North
     * takes the bare path and the others get a suffix, e.g. block/vertical_oak_slab,
     * block/vertical_oak_slab_east, _south, _west. These names must match the blockstate variants.
     */
    private void createBlockModelResource(@NotNull SlabbyBlockTextures textures, @NotNull String namespace, @NotNull String targetBlockPathName) {
        Arrays.stream(new String[] {"north", "east", "south", "west"})
                .forEach(dir -> {
                    String blockJson =
                            "{\n" +
                            "          \"parent\": \"slabby:block/vertical_" + dir + "_slab\",\n" +
                            "          \"textures\": {\n" +
                            "            \"top\": \"" + textures.top + "\",\n" +
                            "            \"side\": \"" + textures.side + "\",\n" +
                            "            \"bottom\": \"" + textures.bottom + "\"\n" +
                            "          }\n" +
                            "        }";
                    String path = dir.equals("north")
                            ? targetBlockPathName
                            : targetBlockPathName + "_" + dir;
                    Slabby.ASSETS_RESOURCE_PACK.addResource(
                            SlabbyDynamicResourcePack.SlabbyDynamicResourceType.MODEL,
                            SlabbyStringUtils.massageIdentifierPath(new class_2960(namespace, path), "models"),
                            SlabbyStringUtils.toByteArray(blockJson)
                    );
                });
    }

    private void createItemModelResource(@NotNull String namespace, @NotNull String targetBlockPathName, @NotNull String targetItemPathName) {
        String itemJson = "{ \"parent\": \"" + targetBlockPathName + "\" }";
        Slabby.ASSETS_RESOURCE_PACK.addResource(
                SlabbyDynamicResourcePack.SlabbyDynamicResourceType.MODEL,
                SlabbyStringUtils.massageIdentifierPath(new class_2960(namespace, targetItemPathName), "models"),
                SlabbyStringUtils.toByteArray(itemJson)
        );
    }

    private void createBlockStateResources(@NotNull String namespace,
                                           @NotNull class_2960 targetBlockID,
                                           @NotNull String targetBlockPathName,
                                           @NotNull SlabbyBlockTextures textures) {
        // "type=double" points at the origin's full model (textures.full), so two halves in one
        // space render as the full block.
        String blockState =
                "{\n" +
                "          \"variants\": {\n" +
                "            \"type=north\": {\n" +
                "              \"model\": \"" + namespace + ":" + targetBlockPathName + "\"\n" +
                "            },\n" +
                "            \"type=east\": {\n" +
                "              \"model\": \"" + namespace + ":" + targetBlockPathName + "_east\"\n" +
                "            },\n" +
                "            \"type=south\": {\n" +
                "              \"model\": \"" + namespace + ":" + targetBlockPathName + "_south\"\n" +
                "            },\n" +
                "            \"type=west\": {\n" +
                "              \"model\": \"" + namespace + ":" + targetBlockPathName + "_west\"\n" +
                "            },\n" +
                "            \"type=double\": {\n" +
                "              \"model\": \"" + textures.full + "\"\n" +
                "            }\n" +
                "          }\n" +
                "        }";
        Slabby.ASSETS_RESOURCE_PACK.addResource(
                SlabbyDynamicResourcePack.SlabbyDynamicResourceType.BLOCK_STATE,
                SlabbyStringUtils.massageIdentifierPath(targetBlockID,"blockstates"),
                SlabbyStringUtils.toByteArray(blockState)
        );
    }

    /**
     * This writes one-to-one shapeless recipes in both directions, e.g.
     * minecraft:vertical_oak_slab_from_oak_slab and minecraft:oak_slab_from_vertical_oak_slab.
     */
    private void createConversionRecipes(@NotNull class_2960 originBlockID, @NotNull class_2960 targetBlockID) {
        // From Slab -> Vertical Slab
        String fromSlabJson =
                "{\n" +
                "  \"type\": \"minecraft:crafting_shapeless\",\n" +
                "  \"group\": \"" + targetBlockID + "\",\n" +
                "  \"ingredients\": [\n" +
                "    {\n" +
                "      \"item\": \"" + originBlockID + "\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"result\": {\n" +
                "    \"item\": \"" + targetBlockID + "\"\n" +
                "  }\n" +
                "}";
        class_2960 fromSlabRecipeID = new class_2960(
            targetBlockID.method_12836(),
            targetBlockID.method_12832() + "_from_" + originBlockID.method_12832()
        );
        Slabby.DATA_RESOURCE_PACK.addResource(
                SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                SlabbyStringUtils.massageIdentifierPath(fromSlabRecipeID,"recipes"),
                SlabbyStringUtils.toByteArray(fromSlabJson)
        );

        // From Vertical Slab -> Slab
        String toSlabJson =
                "{\n" +
                "  \"type\": \"minecraft:crafting_shapeless\",\n" +
                "  \"group\": \"" + originBlockID + "\",\n" +
                "  \"ingredients\": [\n" +
                "    {\n" +
                "      \"item\": \"" + targetBlockID + "\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"result\": {\n" +
                "    \"item\": \"" + originBlockID + "\"\n" +
                "  }\n" +
                "}";
        class_2960 toSlabRecipeID = new class_2960(
                originBlockID.method_12836(),
                originBlockID.method_12832() + "_from_" + targetBlockID.method_12832()
        );
        Slabby.DATA_RESOURCE_PACK.addResource(
                SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                SlabbyStringUtils.massageIdentifierPath(toSlabRecipeID,"recipes"),
                SlabbyStringUtils.toByteArray(toSlabJson)
        );

        // Give recipe triggers for both conversion recipes
        String recipeTriggerJson =
                "{\n" +
                "          \"parent\": \"minecraft:recipes/root\",\n" +
                "          \"rewards\": {\n" +
                "            \"recipes\": [\n" +
                "              \"" + fromSlabRecipeID + "\",\n" +
                "              \"" + toSlabRecipeID + "\"\n" +
                "            ]\n" +
                "          },\n" +
                "          \"criteria\": {\n" +
                "            \"has_slab_recipe\": {\n" +
                "              \"trigger\": \"minecraft:recipe_unlocked\",\n" +
                "              \"conditions\": {\n" +
                "                \"recipe\": \"" + originBlockID + "\"\n" +
                "              }\n" +
                "            },\n" +
                "            \"has_vertical_slab_recipe\": {\n" +
                "              \"trigger\": \"minecraft:recipe_unlocked\",\n" +
                "              \"conditions\": {\n" +
                "                \"recipe\": \"" + targetBlockID + "\"\n" +
                "              }\n" +
                "            }\n" +
                "          },\n" +
                "          \"requirements\": [\n" +
                "            [\n" +
                "              \"has_slab_recipe\",\n" +
                "              \"has_vertical_slab_recipe\"\n" +
                "            ]\n" +
                "          ]\n" +
                "        }";
        // Both criteria sit in one inner requirements array, so unlocking either recipe named
        // after the slab or after the vertical slab grants both conversions. Example ID:
        // minecraft:oak_slab_conversions.
        class_2960 conversionRecipeID = new class_2960(
                originBlockID.method_12836(),
                originBlockID.method_12832() + "_conversions"
        );
        Slabby.DATA_RESOURCE_PACK.addResource(
                SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE_TRIGGER,
                SlabbyStringUtils.massageIdentifierPath(conversionRecipeID,"advancements/recipes/building_blocks"),
                SlabbyStringUtils.toByteArray(recipeTriggerJson)
        );
    }

    /*
     *  Copies the vanilla Minecraft tool tags of the origin slab to the target slab.
     *  They signify tools needed for tiered blocks and what specific tool a block needs to be mined with.
     */
    private void createToolTagsResources(@NotNull class_2960 originBlockID, @NotNull class_2960 targetBlockID) {
        // The tiers are exclusive and the first match wins: stone, then iron, then diamond. The
        // tool types follow the same rule: pickaxe, axe, shovel, hoe. Wool is checked
        // independently.
        String originID = originBlockID.toString();

        if (resourcesPuller.needsStoneTool(originID)) {
            tagsGenerator.addNeedsStoneTool(targetBlockID);
        } else if (resourcesPuller.needsIronTool(originID)) {
            tagsGenerator.addNeedsIronTool(targetBlockID);
        } else if (resourcesPuller.needsDiamondTool(originID)) {
            tagsGenerator.addNeedsDiamondTool(targetBlockID);
        }

        if (resourcesPuller.pickaxeMineable(originID)) {
            tagsGenerator.addPickaxeMineable(targetBlockID);
        } else if (resourcesPuller.axeMineable(originID)) {
            tagsGenerator.addAxeMineable(targetBlockID);
        } else if (resourcesPuller.shovelMineable(originID)) {
            tagsGenerator.addShovelMineable(targetBlockID);
        } else if (resourcesPuller.hoeMineable(originID)) {
            tagsGenerator.addHoeMineable(targetBlockID);
        }

        if (resourcesPuller.isWool(originID)) tagsGenerator.addWool(targetBlockID);
    }

    /**
     * Each pulled slab crafting recipe is rewritten with a one-column "#","#","#" pattern and the
     * vertical result. Ingredient, key and count stay as pulled.
     */
    private void createNormalRecipes() {
        resourcesPuller.getSlabRecipes().forEach((fileName, recipe) -> {
            // Generate a crafting recipe for the vertical slab
            JsonObject recipeJson = JsonParser.parseString(recipe).getAsJsonObject();
            String verticalPattern = "[\"#\",\"#\",\"#\"]";
            recipeJson.add("pattern", GSON.fromJson(verticalPattern, JsonElement.class));
            class_2960 originBlockID = new class_2960(recipeJson.get("result").getAsJsonObject().get("item").getAsString());
            class_2960 targetBlockID = new class_2960(originBlockID.method_12836(), "vertical_" + originBlockID.method_12832());
            // String.replace swaps every occurrence of the slab path in the file name, e.g.
            // "oak_slab" becomes "vertical_oak_slab".
            class_2960 targetRecipeID = new class_2960(originBlockID.method_12836(), fileName.replace(originBlockID.method_12832(), targetBlockID.method_12832()));
            recipeJson.addProperty("group", targetBlockID.toString());
            recipeJson.get("result").getAsJsonObject().addProperty("item", targetBlockID.toString());
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                    SlabbyStringUtils.massageIdentifierPath(targetRecipeID, "recipes"),
                    SlabbyStringUtils.toByteArray(recipeJson.toString())
            );
            // and a backwards recipe which will return the full block from all the slabs again
            String item;
            // Key "#" may be one ingredient or an array of alternatives. For an array, the first
            // alternative's item is taken as the full block.
            JsonElement key = recipeJson.get("key").getAsJsonObject().get("#");
            if (key.isJsonArray()) {
                item = key.getAsJsonArray().get(0).getAsJsonObject().get("item").getAsString();
            } else {
                item = key.getAsJsonObject().get("item").getAsString();
            }

            class_2960 fullBlockID = new class_2960(item);
            // Two slabs stacked in a column give back one full block. At 409, two vertical slabs
            // side by side do the same.
            String slabToBlockJson =
                    "{\n" +
                    "              \"type\": \"minecraft:crafting_shaped\",\n" +
                    "              \"group\": \"" + fullBlockID + "\",\n" +
                    "              \"pattern\": [\n" +
                    "                \"#\",\n" +
                    "                \"#\"\n" +
                    "              ],\n" +
                    "              \"key\": {\n" +
                    "                \"#\": {\n" +
                    "                  \"item\": \"" + originBlockID + "\"\n" +
                    "                }\n" +
                    "              },\n" +
                    "              \"result\": {\n" +
                    "                \"item\": \"" + fullBlockID + "\"\n" +
                    "              }\n" +
                    "            }";
            String verticalSlabToBlockJson =
                    "{\n" +
                    "              \"type\": \"minecraft:crafting_shaped\",\n" +
                    "              \"group\": \"" + fullBlockID + "\",\n" +
                    "              \"pattern\": [\n" +
                    "                \"##\"\n" +
                    "              ],\n" +
                    "              \"key\": {\n" +
                    "                \"#\": {\n" +
                    "                  \"item\": \"" + targetBlockID + "\"\n" +
                    "                }\n" +
                    "              },\n" +
                    "              \"result\": {\n" +
                    "                \"item\": \"" + fullBlockID + "\"\n" +
                    "              }\n" +
                    "            }";
            // The "s" suffix gives IDs like minecraft:oak_planks_from_oak_slabs and
            // minecraft:oak_planks_from_vertical_oak_slabs.
            class_2960 fromSlabRecipeID = new class_2960(fullBlockID.method_12836(), fullBlockID.method_12832() + "_from_" + originBlockID.method_12832() + "s");
            class_2960 fromVerticalSlabRecipeID = new class_2960(fullBlockID.method_12836(), fullBlockID.method_12832() + "_from_" + targetBlockID.method_12832() + "s");
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                    SlabbyStringUtils.massageIdentifierPath(fromSlabRecipeID,"recipes"),
                    SlabbyStringUtils.toByteArray(slabToBlockJson)
            );
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                    SlabbyStringUtils.massageIdentifierPath(fromVerticalSlabRecipeID, "recipes"),
                    SlabbyStringUtils.toByteArray(verticalSlabToBlockJson)
            );
        });
    }

    private void createStonecuttingRecipes() {
        // Generate stonecutting recipes for all default slabs to their vertical counterparts
        resourcesPuller.getSlabStonecuttingRecipes().forEach((fileName, recipe) -> {
            JsonObject recipeJson = JsonParser.parseString(recipe).getAsJsonObject();
            // In stonecutting recipes, "result" is read as a bare ID string, unlike the object
            // used in crafting recipes. Other fields such as count stay as pulled.
            class_2960 originBlockID = new class_2960(recipeJson.get("result").getAsString());
            class_2960 targetBlockID = new class_2960(originBlockID.method_12836(), "vertical_" + originBlockID.method_12832());
            class_2960 targetRecipeID = new class_2960(originBlockID.method_12836(), fileName.replace(originBlockID.method_12832(), targetBlockID.method_12832()));
            recipeJson.add("result", GSON.toJsonTree(targetBlockID.toString()));
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                    SlabbyStringUtils.massageIdentifierPath(targetRecipeID,"recipes"),
                    SlabbyStringUtils.toByteArray(recipeJson.toString())
            );
        });
    }

    private void createOtherRecipes() {
        // Generate other recipes that use slabs
        resourcesPuller.getMiscSlabRecipes().forEach((fileName, recipe) -> {
            // Generate a crafting recipe for the vertical slab
            JsonObject recipeJson = JsonParser.parseString(recipe).getAsJsonObject();
            AtomicReference<class_2960> originBlockID = new AtomicReference<>();
            AtomicReference<class_2960> targetBlockID = new AtomicReference<>();

            if (fileName.contains("waxed") && fileName.contains("from_honeycomb")) { //this is a waxed slab recipe
                JsonArray ingredients = recipeJson.getAsJsonArray("ingredients");
                ingredients.forEach(ingredient -> {
                    String item = ingredient.getAsJsonObject().get("item").getAsString();
                    // Every ingredient whose item contains "_slab" is redirected to its vertical
                    // twin. If more than one matches, the last one decides the IDs used for the
                    // recipe file name.
                    if (item.contains("_slab")) {
                        originBlockID.set(new class_2960(item));
                        targetBlockID.set(new class_2960(originBlockID.get().method_12836(), "vertical_" + originBlockID.get().method_12832()));
                        ingredient.getAsJsonObject().add("item", GSON.toJsonTree(targetBlockID.get().toString()));
                    }
                });
                Map resultMap = GSON.fromJson(recipeJson.get("result"), Map.class);
                // The result item gets "vertical_" inserted after the namespace separator, e.g.
                // minecraft:waxed_cut_copper_slab becomes
                // minecraft:vertical_waxed_cut_copper_slab. Going through a Map keeps the result's
                // other fields.
                resultMap.put("item", ((String) resultMap.get("item")).replace(":", ":vertical_"));
                recipeJson.add("result", GSON.toJsonTree(resultMap));
            }

            class_2960 targetRecipeID = new class_2960(originBlockID.get().method_12836(), fileName.replace(originBlockID.get().method_12832(), targetBlockID.get().method_12832()));
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE,
                    SlabbyStringUtils.massageIdentifierPath(targetRecipeID,"recipes"),
                    SlabbyStringUtils.toByteArray(recipeJson.toString())
            );
        });
    }

    private void createSlabRecipeTriggers() {
        resourcesPuller.getSlabRecipeTriggers().forEach((fileName, recipe) -> {
            JsonObject recipeJson = JsonParser.parseString(recipe).getAsJsonObject();
            JsonArray recipesList = recipeJson.get("rewards").getAsJsonObject().get("recipes").getAsJsonArray();
            // The first reward recipe is taken as the slab's ID and removed, and the vertical
            // block ID is appended in its place, e.g. ["minecraft:oak_slab"] becomes
            // ["minecraft:vertical_oak_slab"]. Any further rewards stay. The pulled triggers must
            // carry a "has_the_recipe" criterion with conditions.
            class_2960 originBlockID = new class_2960(recipesList.remove(0).getAsString());
            class_2960 targetBlockID = new class_2960(originBlockID.method_12836(), "vertical_" + originBlockID.method_12832());
            class_2960 targetRecipeID = new class_2960(originBlockID.method_12836(), fileName.replace(originBlockID.method_12832(), targetBlockID.method_12832()));
            recipesList.add(targetBlockID.toString());
            recipeJson.get("criteria").getAsJsonObject().get("has_the_recipe")
                    .getAsJsonObject().get("conditions").getAsJsonObject()
                    .addProperty("recipe", targetRecipeID.toString());
            Slabby.DATA_RESOURCE_PACK.addResource(
                    SlabbyDynamicResourcePack.SlabbyDynamicResourceType.RECIPE_TRIGGER,
                    SlabbyStringUtils.massageIdentifierPath(targetRecipeID,"advancements/recipes/building_blocks"),
                    SlabbyStringUtils.toByteArray(recipeJson.toString())
            );
        });
    }

    private void createLootTableResource() {
        // Creates a loot table for each vertical slab to simply drop the vertical slab,
        // based off of the loot tables of the vanilla slabs
        resourcesPuller.getLootTables().forEach((fileName, lootTable) -> {
            JsonObject lootTableJson = JsonParser.parseString(lootTable).getAsJsonObject();
            try {
                String originBlockName = lootTableJson.get("pools").getAsJsonArray().get(0).getAsJsonObject()
                        .get("entries").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString();
                class_2960 originBlockID = new class_2960(originBlockName);
                class_2960 targetBlockID = new class_2960(originBlockID.method_12836(), "vertical_" + originBlockID.method_12832());
                // This is a plain text replace over the whole raw table, so every occurrence of
                // the origin ID is redirected, not only the entry read above. The file is named
                // after the target block ID, not after fileName.
                String targetLootTable = lootTable.replace(originBlockID.toString(), targetBlockID.toString());
                Slabby.DATA_RESOURCE_PACK.addResource(
                        SlabbyDynamicResourcePack.SlabbyDynamicResourceType.LOOT_TABLE,
                        SlabbyStringUtils.massageIdentifierPath(targetBlockID, "loot_tables/blocks"),
                        SlabbyStringUtils.toByteArray(targetLootTable)
                );
            } catch (Throwable e) {
                // A table that lacks pools[0].entries[0].name, or fails to parse, is only logged
                // at debug level and skipped. The remaining tables are still written.
                SlabbyLogUtils.logDebug("Error parsing JSON for block loot table of " + fileName + ": " + e.getMessage());
            }
        });
    }
}
