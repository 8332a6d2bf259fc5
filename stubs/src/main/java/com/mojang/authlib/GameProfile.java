package com.mojang.authlib;

import java.util.UUID;

/** Stand-in for Mojang's authlib GameProfile, which Maven Central does not serve. */
public class GameProfile {
    /**
     * Ignores both arguments; authlib's GameProfile keeps them for getId() and getName().
     */
    public GameProfile(UUID id, String name) {
    }
}
