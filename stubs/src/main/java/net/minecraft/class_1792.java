package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Item: holds what its settings gave it. */
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;
    private final class_1792 recipeRemainder;
    private final class_1814 rarity;
    private final class_4174 foodComponent;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.recipeRemainder = settings.recipeRemainder;
        this.rarity = settings.rarity;
        this.foodComponent = settings.foodComponent;
        this.fireproof = settings.fireproof;
    }

    public int method_7882() {
        return this.maxCount;
    }

    public int method_7841() {
        return this.maxDamage;
    }

    public class_1792 method_7858() {
        return this.recipeRemainder;
    }

    /**
     * Returns the settings' rarity whatever the stack, while Minecraft raises it for an enchanted
     * stack.
     */
    public class_1814 method_7862(class_1799 stack) {
        return this.rarity;
    }

    public class_4174 method_19264() {
        return this.foodComponent;
    }

    public boolean method_24358() {
        return this.fireproof;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1792 recipeRemainder;
        /**
         * Stays null unless set, while Minecraft's settings start at common.
         */
        class_1814 rarity;
        class_4174 foodComponent;
        boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Sets only the damage, while Minecraft's also sets the max count to 1.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
