/*
 * Immutable texture ids for a slab's top, side and bottom, plus full: the model id of its double
 * state, as filled by SlabbyTexturesPuller.
 */
package com.zalveno.slabby.models;

public class SlabbyBlockTextures {
    public final String top;
    public final String side;
    public final String bottom;
    public final String full;

    public SlabbyBlockTextures(String top, String side, String bottom, String full) {
        this.top = top;
        this.side = side;
        this.bottom = bottom;
        this.full = full;
    }
}
