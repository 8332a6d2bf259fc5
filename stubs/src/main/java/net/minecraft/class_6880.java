package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's RegistryEntry: knows the key it was registered under. */
@FunctionalInterface
public interface class_6880<T> {
    Optional<class_5321<T>> method_40230();
}
