/*
 * Slab that fills one vertical half of its cell (NORTH, EAST, SOUTH or WEST) or the whole cell
 * (DOUBLE), tracked by the TYPE property alongside a WATERLOGGED flag. Placement runs through
 * method_9605: if the cell already holds this block it becomes DOUBLE, otherwise the clicked side
 * picks a helper that maps the hit point to a half. method_9616 decides whether a click may merge
 * into an existing half, and the fluid overrides refuse water once the slab is DOUBLE.
 */
package com.zalveno.slabby.blocks;

import com.zalveno.slabby.enums.VerticalSlabType;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class VerticalSlabBlock extends class_2248 implements class_3737 {
    public static final class_2754<VerticalSlabType> TYPE;
    public static final class_2746 WATERLOGGED;
    public class_2960 parentBlock;

    /**
     * Half-cell boxes for the four single types, built in the static block; DOUBLE uses a full
     * cube instead.
     */
    protected static final class_265 NORTH_SHAPE;
    protected static final class_265 EAST_SHAPE;
    protected static final class_265 SOUTH_SHAPE;
    protected static final class_265 WEST_SHAPE;
    public VerticalSlabBlock(class_4970.class_2251 settings, class_2960 originBlock) {
        super(settings);

        this.parentBlock = originBlock;
        // Default state is a non-waterlogged NORTH half; method_9605 sets TYPE again on each
        // placement.
        this.method_9590(this.method_9564().method_11657(TYPE, VerticalSlabType.NORTH).method_11657(WATERLOGGED, false));
    }

    public boolean method_9526(class_2680 state) {
        return state.method_11654(TYPE) != VerticalSlabType.DOUBLE;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE, WATERLOGGED);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        VerticalSlabType slabType = state.method_11654(TYPE);
        class_265 shape;

        // DOUBLE gets the full cube from class_259.method_1077; NORTH and any value not listed get
        // NORTH_SHAPE.
        switch (slabType) {
            case DOUBLE -> shape = class_259.method_1077();
            case EAST -> shape = EAST_SHAPE;
            case SOUTH -> shape = SOUTH_SHAPE;
            case WEST -> shape = WEST_SHAPE;
            default -> shape = NORTH_SHAPE;
        }

        return shape;
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2680 existingBlockState = ctx.method_8045().method_8320(blockPos);

        // The cell already holding this block is the merge case method_9616 admits, so the result
        // is the full DOUBLE state with water cleared, matching method_10311 refusing fluid for
        // DOUBLE.
        if (existingBlockState.method_27852(this)) {
            return existingBlockState.method_11657(TYPE, VerticalSlabType.DOUBLE).method_11657(WATERLOGGED, false);
        } else {
            // A new slab is waterlogged only if the fluid at the position is field_15910; the
            // NORTH set here is always replaced just below.
            class_2680 newBlockState = this.method_9564().method_11657(TYPE, VerticalSlabType.NORTH).method_11657(WATERLOGGED, ctx.method_8045().method_8316(blockPos).method_15772() == class_3612.field_15910);

            // As a switch expression without a default, it must name every side; the four
            // horizontal cases use the thirds helper, field_11033 and field_11036 the diagonal
            // helper.
            return newBlockState.method_11657(TYPE,
                    switch (ctx.method_8038()) {
                        case field_11043, field_11035, field_11034, field_11039 ->
                            this.getPlacementTypeBySideHitPos(ctx);
                        case field_11033, field_11036 ->
                            this.getPlacementTypeByTopHitPos(ctx);
                    });
        }
    }

    /**
     * Splits the clicked side into thirds along one horizontal axis: the outer thirds give the
     * half on that edge, and the middle third gives a fixed type per side (SOUTH, NORTH, WEST,
     * EAST for the four cases in order).
     */
    private VerticalSlabType getPlacementTypeBySideHitPos (class_1750 ctx) {
        /*
        Determines the type of the vertical slab block based on where $hitPos lies within the targeted block.
        */

        class_243 hitPos = ctx.method_17698();
        class_2338 blockPos = ctx.method_8037();
        // Offsets are absolute differences from the block origin, so a hit just below it stays
        // positive; e.g. origin x 10 with hit x 9.9 gives 0.1.
        double x = hitPos.field_1352 - blockPos.method_10263();
        if (x < 0) {
            x = blockPos.method_10263() - hitPos.field_1352;
        }

        double z = hitPos.field_1350 - blockPos.method_10260();
        if (z < 0) {
            z = blockPos.method_10260() - hitPos.field_1350;
        }

        VerticalSlabType type;

        switch (ctx.method_8038()) {
            case field_11043:
                // 1/3F is float division, about 0.333, not integer zero; e.g. x 0.2 gives WEST,
                // 0.8 EAST and 0.5 SOUTH.
                if (x < 1/3F) {
                    type = VerticalSlabType.WEST;
                } else if (x > 2/3F) {
                    type = VerticalSlabType.EAST;
                } else {
                    type = VerticalSlabType.SOUTH;
                }
                break;
            case field_11035:
                if (x < 1/3F) {
                    type = VerticalSlabType.WEST;
                } else if (x > 2/3F) {
                    type = VerticalSlabType.EAST;
                } else {
                    type = VerticalSlabType.NORTH;
                }
                break;
            case field_11034:
                if (z < 1/3F) {
                    type = VerticalSlabType.NORTH;
                } else if (z > 2/3F) {
                    type = VerticalSlabType.SOUTH;
                } else {
                    type = VerticalSlabType.WEST;
                }
                break;
            case field_11039:
                if (z < 1/3F) {
                    type = VerticalSlabType.NORTH;
                } else if (z > 2/3F) {
                    type = VerticalSlabType.SOUTH;
                } else {
                    type = VerticalSlabType.EAST;
                }
                break;
            default:
                switch (ctx.method_7715()) {
                    case field_11043:
                        type = VerticalSlabType.SOUTH;
                        break;
                    case field_11034:
                        type = VerticalSlabType.WEST;
                        break;
                    case field_11039:
                        type = VerticalSlabType.EAST;
                        break;
                    default:
                        type = VerticalSlabType.NORTH;
                }
        }
        return type;
    }

    /**
     * Cuts the top or bottom side by its two diagonals into four triangles, each mapped to one
     * half, after handling the exact centre and three corners.
     */
    private VerticalSlabType getPlacementTypeByTopHitPos (class_1750 ctx) {
        /*
        Determines the type of the vertical slab block based on where $hitPos lies within the targeted block.
        */

        class_243 hitPos = ctx.method_17698();
        class_2338 blockPos = ctx.method_8037();
        double x = hitPos.field_1352 - blockPos.method_10263();
        if (x < 0) {
            x = blockPos.method_10263() - hitPos.field_1352;
        }

        double z = hitPos.field_1350 - blockPos.method_10260();
        if (z < 0) {
            z = blockPos.method_10260() - hitPos.field_1350;
        }

        // If the target is in the center of the block's top side, orient the slab based on entity look direction.
        if (x == 0.5 && z == 0.5) {
            VerticalSlabType type;
            switch (ctx.method_7715()) {
                case field_11035:
                    type = VerticalSlabType.SOUTH;
                    break;
                case field_11034:
                    type = VerticalSlabType.EAST;
                    break;
                case field_11039:
                    type = VerticalSlabType.WEST;
                    break;
                default:
                    type = VerticalSlabType.NORTH;
            }
            return type;
        } else if (x == 0 && z == 0) {
            return VerticalSlabType.SOUTH;
        } else if (x == 0 && z == 1) {
            return VerticalSlabType.WEST;
        } else if (x == 1 && z == 0) {
            return VerticalSlabType.EAST;
        } else {
            // e.g. (0.5, 0.9) is above both lines so SOUTH, (0.9, 0.5) only A so EAST, (0.1, 0.5)
            // only B so WEST, (0.5, 0.1) neither so NORTH; a point on a line counts as not above
            // it.
            boolean aboveA = z > (1 - x);
            boolean aboveB = z > x;
            if (aboveA && aboveB){
                return VerticalSlabType.SOUTH;
            } else if (aboveA) {
                return VerticalSlabType.EAST;
            } else if (aboveB) {
                return VerticalSlabType.WEST;
            } else {
                return VerticalSlabType.NORTH;
            }
        }
    }

    /**
     * False when already DOUBLE or when the held stack is not this block's item, true when
     * method_7717 is false, and otherwise true only for the matching side or a hit in the empty
     * half.
     */
    public boolean method_9616(class_2680 state, class_1750 context) {
        VerticalSlabType slabType = state.method_11654(TYPE);
        if (slabType != VerticalSlabType.DOUBLE && context.method_8041().method_31574(this.method_8389())) {
            if (context.method_7717()) {
                // Plain differences here, not absolute ones; over 0.5 means the hit lies in the
                // half with higher coordinates.
                boolean zPastHalf = context.method_17698().field_1350 - context.method_8037().method_10260() > 0.5D;
                boolean xPastHalf = context.method_17698().field_1352 - context.method_8037().method_10263() > 0.5D;
                class_2350 direction = context.method_8038();
                // e.g. a NORTH slab, whose box covers z 0 to 8, accepts a hit on a side whose axis
                // passes method_10178 at z offset 0.7 but not at 0.3; the default case covers
                // WEST.
                switch (slabType) {
                    case EAST:
                        return direction == class_2350.field_11039 || !xPastHalf && direction.method_10166().method_10178();
                    case SOUTH:
                        return direction == class_2350.field_11043 || !zPastHalf && direction.method_10166().method_10178();
                    case NORTH:
                        return direction == class_2350.field_11035 || zPastHalf && direction.method_10166().method_10178();
                    default:
                        return direction == class_2350.field_11034 || xPastHalf && direction.method_10166().method_10178();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged slab reports field_15910's method_15729(false) state instead of the
        // inherited one.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // DOUBLE slabs refuse fluid here and in method_10310; halves defer to the class_3737
        // default.
        return state.method_11654(TYPE) != VerticalSlabType.DOUBLE && class_3737.super.method_10311(world, pos, state, fluidState);
    }

    @Override
    public boolean method_10310(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        return state.method_11654(TYPE) != VerticalSlabType.DOUBLE && class_3737.super.method_10310(world, pos, state, fluid);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, each neighbour update also passes the position, field_15910 and its
        // method_15789 value to method_39281.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Only type field_48 can give true, and only when the fluid at pos is in tag field_15517.
        if (type == class_10.field_48) {
            return world.method_8316(pos).method_15767(class_3486.field_15517);
        } else {
            return false;
        }
    }

    static {
        TYPE = VerticalSlabType.getEnumProperty();
        WATERLOGGED = class_2741.field_12508;
        // Boxes use method_9541's 0 to 16 units, run full height and are 8 units thick, e.g. NORTH
        // z 0 to 8, EAST x 8 to 16.
        NORTH_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 8.0D);
        EAST_SHAPE = method_9541(8.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
        SOUTH_SHAPE = method_9541(0.0D, 0.0D, 8.0D, 16.0D, 16.0D, 16.0D);
        WEST_SHAPE = method_9541(0.0D, 0.0D, 0.0D, 8.0D, 16.0D, 16.0D);
    }
}
