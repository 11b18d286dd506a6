package net.fabricmc.api;

/** Stand-in for Fabric loader's client entrypoint: created from fabric.mod.json, called once at start. */
public interface ClientModInitializer {
    void onInitializeClient();
}
