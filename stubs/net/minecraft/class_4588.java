package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/** Stand-in for Minecraft's VertexConsumer: keeps the vertices it is given, in order. */
public class class_4588 {
    /** Un sommet : position transformée par la matrice, couleur ARGB, texture, lumière. */
    public static final class Sommet {
        public final Vector3f pos;
        public int couleur, lumiere;
        public float u, v;

        Sommet(Vector3f pos) {
            this.pos = pos;
        }
    }

    public final List<Sommet> sommets = new ArrayList<>();

    private Sommet dernier() {
        return sommets.get(sommets.size() - 1);
    }

    public class_4588 method_56824(class_4587.class_4665 e, float x, float y, float z) {
        sommets.add(new Sommet(e.matrice().transformPosition(x, y, z, new Vector3f())));
        return this;
    }

    public class_4588 method_1336(int r, int g, int b, int a) {
        dernier().couleur = a << 24 | r << 16 | g << 8 | b;
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        dernier().u = u;
        dernier().v = v;
        return this;
    }

    /**
     * The overlay here and the normal in method_60831 are dropped; Minecraft's consumer writes
     * both into the vertex.
     */
    public class_4588 method_22922(int overlay) {
        return this;
    }

    public class_4588 method_60803(int lumiere) {
        dernier().lumiere = lumiere;
        return this;
    }

    public class_4588 method_60831(class_4587.class_4665 e, float nx, float ny, float nz) {
        return this;
    }
}
