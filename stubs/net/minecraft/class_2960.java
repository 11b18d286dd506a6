package net.minecraft;

/** Stand-in for Minecraft's Identifier: namespace:path, the resource assets/namespace/path. */
public record class_2960(String espace, String chemin) {
    public static class_2960 method_60655(String espace, String chemin) {
        return new class_2960(espace, chemin);
    }

    @Override
    public String toString() {
        return espace + ":" + chemin;
    }
}
