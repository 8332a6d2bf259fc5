package net.minecraft;

/** Stand-in for Minecraft's FlowableFluid, as water: it flows every 5 ticks. */
public class class_3609 extends class_3611 {
    public class_3610 method_15729(boolean falling) {
        return this.method_15785();
    }

    @Override
    public int method_15789(class_4538 world) {
        return 5;
    }
}
