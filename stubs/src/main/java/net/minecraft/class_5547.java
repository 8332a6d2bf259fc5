package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Degradable: a block that turns, on random ticks, into its next stage. */
public interface class_5547<T extends Enum<T>> {
    T method_33622();

    Optional<class_2680> method_31639(class_2680 state);

    float method_33620();

    default void method_33621(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43057() < 0.05688889F) {
            this.method_33623(state, world, pos, random);
        }
    }

    /** The game also weighs the chance by the stages of the blocks around; the stand-in's world has no neighbours to weigh. */
    default void method_33623(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43057() < this.method_33620()) {
            this.method_31639(state).ifPresent(next -> world.method_8501(pos, next));
        }
    }
}
