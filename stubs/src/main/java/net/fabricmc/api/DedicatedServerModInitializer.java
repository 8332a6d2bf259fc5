package net.fabricmc.api;

/** Stand-in for Fabric Loader's DedicatedServerModInitializer: a mod's dedicated server entrypoint. */
@FunctionalInterface
public interface DedicatedServerModInitializer {
    void onInitializeServer();
}
