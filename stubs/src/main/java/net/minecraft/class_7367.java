package net.minecraft;

import java.io.IOException;

/** Stand-in for Minecraft's InputSupplier. */
@FunctionalInterface
public interface class_7367<T> {
    T get() throws IOException;
}
