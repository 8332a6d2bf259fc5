package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer. */
public abstract class MinecraftServer {
}
