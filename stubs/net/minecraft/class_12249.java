package net.minecraft;

/** Stand-in for Minecraft's RenderLayers: the entity-translucent layer of a texture. */
public final class class_12249 {
    private class_12249() {}

    public static class_1921 method_76000(class_2960 texture) {
        return new class_1921(texture);
    }
}
