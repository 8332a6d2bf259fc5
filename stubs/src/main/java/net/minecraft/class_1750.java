package net.minecraft;

/** Stand-in for Minecraft's ItemPlacementContext: places into the hit block when it can take the stack, else beside it. */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean canReplaceExisting = true;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(player.method_37908(), player, hand, stack, hit);
        class_2338 pos = hit.method_17777();
        class_2350 side = hit.method_17780();
        this.placementPos = new class_2338(pos.method_10263() + side.method_10148(), pos.method_10264() + side.method_10164(), pos.method_10260() + side.method_10165());
        this.canReplaceExisting = player.method_37908().method_8320(pos).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return this.canReplaceExisting ? super.method_8037() : this.placementPos;
    }

    public boolean method_7717() {
        return this.canReplaceExisting;
    }

    public class_2350 method_7715() {
        return class_2350.method_10150(this.method_8036().method_36454());
    }
}
