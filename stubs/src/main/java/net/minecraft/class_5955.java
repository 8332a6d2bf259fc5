package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's Oxidizable: copper's stages, each block to the block of its next stage. */
public interface class_5955 extends class_5547<class_5955.class_5811> {
    /** Stands in for OXIDATION_LEVEL_INCREASES. */
    Map<class_2248, class_2248> INCREASES = new HashMap<>();

    static Optional<class_2248> method_34737(class_2248 block) {
        return Optional.ofNullable(INCREASES.get(block));
    }

    @Override
    default Optional<class_2680> method_31639(class_2680 state) {
        return method_34737(state.method_26204()).map(block -> block.method_34725(state));
    }

    @Override
    default float method_33620() {
        return this.method_33622() == class_5811.field_28704 ? 0.75F : 1.0F;
    }

    /** Stand-in for Oxidizable.OxidationLevel: unaffected, exposed, weathered, oxidized. */
    enum class_5811 {
        field_28704,
        field_28705,
        field_28706,
        field_28707
    }
}
