package net.minecraft;

/** Stand-in for Minecraft's Fluid. */
public class class_3611 {
    private final class_3610 defaultState = new class_3610(this);

    public class_3610 method_15785() {
        return this.defaultState;
    }

    /**
     * Always 0 here; the game's water returns 5.
     */
    public int method_15789(class_4538 world) {
        return 0;
    }
}
