package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's VertexConsumerProvider: one vertex consumer per render layer. */
public class class_4597 {
    public final Map<class_1921, class_4588> tampons = new LinkedHashMap<>();

    public class_4588 method_73477(class_1921 couche) {
        return tampons.computeIfAbsent(couche, c -> new class_4588());
    }
}
