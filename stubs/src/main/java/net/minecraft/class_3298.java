package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Minecraft's Resource: a file that a pack serves. */
public class class_3298 {
    private final class_7367<InputStream> inputSupplier;

    public class_3298(class_3262 pack, class_7367<InputStream> inputSupplier) {
        this.inputSupplier = inputSupplier;
    }

    public InputStream method_14482() throws IOException {
        return this.inputSupplier.get();
    }
}
