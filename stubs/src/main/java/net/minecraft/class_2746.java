package net.minecraft;

import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's BooleanProperty. */
public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) {
        super(name, Boolean.class);
    }

    @Override
    public Collection<Boolean> method_11898() {
        return List.of(true, false);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
