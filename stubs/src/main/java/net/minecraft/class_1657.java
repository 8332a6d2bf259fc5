package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's PlayerEntity: the world it is in and the way it looks. */
public abstract class class_1657 {
    private final class_1937 world;
    private final float yaw;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        // Ignores pos and profile, unlike the game.
        this.world = world;
        this.yaw = yaw;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public float method_36454() {
        return this.yaw;
    }
}
