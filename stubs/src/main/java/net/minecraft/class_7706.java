package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ItemGroups: the building blocks and colored blocks groups. */
public class class_7706 {
    public static final class_5321<class_1761> field_40195 = new class_5321<>(new class_2960("building_blocks"));
    public static final class_5321<class_1761> field_41059 = new class_5321<>(new class_2960("colored_blocks"));

    public static List<class_1761> method_47341() {
        return class_7923.field_44687.method_10220().toList();
    }

    /** Fills every group's entries, as the game does when the creative screen opens. */
    public static boolean method_47330(class_7699 enabledFeatures, boolean operatorEnabled, class_7225.class_7874 lookup) {
        method_47341().forEach(class_1761::updateEntries);
        return true;
    }
}
