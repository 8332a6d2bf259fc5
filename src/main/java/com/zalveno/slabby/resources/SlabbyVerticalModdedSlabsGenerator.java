/*
 * Declares a generator whose generate method has an empty body and does nothing.
 */
package com.zalveno.slabby.resources;

public class SlabbyVerticalModdedSlabsGenerator {
    public void generate() {
    }
}
