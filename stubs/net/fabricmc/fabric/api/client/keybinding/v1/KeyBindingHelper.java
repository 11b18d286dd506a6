package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

/** Stand-in for Fabric API's KeyBindingHelper: adds the binding to the game's Controls. */
public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    /** Les touches listées dans les Contrôles. */
    public static final List<class_304> CONTROLES = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 touche) {
        CONTROLES.add(touche);
        return touche;
    }
}
