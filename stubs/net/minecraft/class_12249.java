package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's RenderLayers: the entity-translucent layer of a texture, made once per texture. */
public final class class_12249 {
    private class_12249() {}

    private static final Map<class_2960, class_1921> COUCHES = new HashMap<>();

    public static class_1921 method_76000(class_2960 texture) {
        return COUCHES.computeIfAbsent(texture, class_1921::new);
    }
}
