package gg.solvenor.amberbar.compat;

import gg.solvenor.amberbar.AmberBar;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;

/**
 * Les endroits du mod qui dépendent de l'API Minecraft pour les identifiants, les entités
 * et l'émission des sommets.
 */
public final class Compat {
    private Compat() {}

    /** Identifiant du mod pour un chemin de ressource. */
    public static class_2960 id(String chemin) {
        return class_2960.method_60655(AmberBar.MOD_ID, chemin);
    }

    /** Clé de l'état d'une entité : son id réseau. */
    public static int idDe(class_1309 le) {
        return le.method_5628();
    }

    /** Position entre le tick précédent et le tick courant. */
    public static class_243 posLissee(class_1309 le, float td) {
        return le.method_30950(td);
    }

    public static boolean gele(class_1309 le) {
        return le.method_32314();
    }

    /** Un sommet de la couche entité translucide : position, couleur, texture, overlay, lumière, normale. */
    public static void vertex(class_4588 tampon, class_4587.class_4665 e, float x, float y, float z,
                              float u, float v, int r, int g, int b, int a, int lumiere) {
        // The normal is +z: the quad faces the camera once turned by the camera's orientation.
        tampon.method_56824(e, x, y, z).method_1336(r, g, b, a).method_22913(u, v)
                .method_22922(class_4608.field_21444).method_60803(lumiere).method_60831(e, 0f, 0f, 1f);
    }
}
