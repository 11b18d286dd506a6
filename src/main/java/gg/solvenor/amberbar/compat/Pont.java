package gg.solvenor.amberbar.compat;

import gg.solvenor.amberbar.BarRenderer;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Les endroits du mod qui dépendent de l'API Minecraft pour la touche, la couche de rendu
 * et l'événement de rendu monde.
 */
public final class Pont {
    private Pont() {}

    /**
     * All bindings from this mod share the category id "amberbar:general".
     */
    private static final class_304.class_11900 CATEGORIE = class_304.class_11900.method_74698(
            class_2960.method_60655("amberbar", "general"));

    /** Couche de rendu des quads texturés de la barre. */
    public static class_1921 couche(class_2960 texture) {
        return class_12249.method_76000(texture);
    }

    /** Touche de bascule, sans touche assignée par défaut. */
    public static class_304 enregistreTouche() {
        return KeyBindingHelper.registerKeyBinding(
                new class_304("key.amberbar.toggle", class_3675.class_307.field_1668,
                        -1, CATEGORIE));
    }

    public static void enregistreRendu() {
        WorldRenderEvents.AFTER_ENTITIES.register(ctx -> {
            // Origin and rotation come from the same per-frame state. rendu subtracts field_63078
            // from every entity position, so it must match the matrices' camera space.
            class_12075 oeil = ctx.worldState().field_63082;
            BarRenderer.rendu(ctx.matrices(), ctx.consumers(), oeil.field_63078,
                    m -> m.method_22907(oeil.field_63081));
        });
    }
}
