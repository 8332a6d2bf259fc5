package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's AbstractBlock: a block's settings and the behaviour that its subclasses override. */
public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /**
     * The game returns an empty shape for non-collidable blocks; here the outline is always used.
     */
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.method_9530(state, world, pos, context);
    }

    /**
     * The game gives 0.2 only for full cubes and 1.0 otherwise; here it is always 0.2.
     */
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 0.2F;
    }

    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        return false;
    }

    /**
     * Skips the game's first case, where opaque full cubes get the world's maximum light level.
     */
    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26204().method_9579(state, world, pos) ? 0 : 1;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /**
     * The game lets land and air mobs through non-full cubes and swimmers through water; here it
     * always answers false.
     */
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /**
     * The game lets a replaceable block be replaced unless the held stack is this block's item;
     * here it always answers false.
     */
    public boolean method_9616(class_2680 state, class_1750 context) {
        return false;
    }

    public abstract class_1792 method_8389();

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        boolean burnable;
        class_4973 blockVision;
        class_4973 solidBlock;
        class_4973 suffocates;
        class_4972<class_1299<?>> allowsSpawning;

        protected class_2251() {
        }

        protected class_2251(class_2251 settings) {
            this.burnable = settings.burnable;
            this.blockVision = settings.blockVision;
            this.solidBlock = settings.solidBlock;
            this.suffocates = settings.suffocates;
            this.allowsSpawning = settings.allowsSpawning;
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            return new class_2251(block.field_23155);
        }

        public class_2251 method_50013() {
            this.burnable = true;
            return this;
        }

        public class_2251 method_26245(class_4973 predicate) {
            this.blockVision = predicate;
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            this.solidBlock = predicate;
            return this;
        }

        public class_2251 method_26243(class_4973 predicate) {
            this.suffocates = predicate;
            return this;
        }

        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            this.allowsSpawning = predicate;
            return this;
        }
    }

    /** Stand-in for AbstractBlock.AbstractBlockState: asks its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return this.field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return this.field_24739 == block;
        }

        public boolean method_50011() {
            return this.field_24739.field_23155.burnable;
        }

        public boolean method_26166(class_1750 context) {
            return this.field_24739.method_9616((class_2680) this, context);
        }

        public class_3610 method_26227() {
            return this.field_24739.method_9545((class_2680) this);
        }
    }

    /** Stand-in for AbstractBlock.ContextPredicate. */
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** Stand-in for AbstractBlock.TypedContextPredicate. */
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }
}
