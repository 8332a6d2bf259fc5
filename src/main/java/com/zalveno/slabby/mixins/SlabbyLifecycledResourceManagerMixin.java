/*
 * Adds the mod's assets and data resource packs to the pack list handed to the resource manager's
 * constructor. The list is copied and both packs are appended at its end before the constructor
 * body runs.
 */
package com.zalveno.slabby.mixins;

import com.zalveno.slabby.Slabby;
import com.zalveno.slabby.util.SlabbyLogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3262;
import net.minecraft.class_6861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = class_6861.class, priority = 950)
public class SlabbyLifecycledResourceManagerMixin {
    @ModifyVariable(method = "<init>", at = @At("HEAD"),argsOnly = true)
    private static List<class_3262> injectResourcePacks(List<class_3262> packs) {
        SlabbyLogUtils.log("Adding resource packs");

        // The additions go into a new ArrayList, so the list object passed in is never changed.
        List<class_3262> slabbyPacks = new ArrayList<class_3262>(packs);
        slabbyPacks.add(Slabby.ASSETS_RESOURCE_PACK);
        slabbyPacks.add(Slabby.DATA_RESOURCE_PACK);

        return slabbyPacks;
    }
}
