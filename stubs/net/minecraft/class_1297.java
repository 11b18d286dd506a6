package net.minecraft;

/** Stand-in for Minecraft's Entity: id, position (last tick and now), size and state, set by the host. */
public class class_1297 {
    private static int suivant;

    private final int id = ++suivant;
    public class_243 pos = new class_243(0, 0, 0), posPrecedente = pos;
    public float hauteur = 1.8f;
    public boolean enFeu, gele, invisible, nomVisible;

    public int method_5628() {
        return id;
    }

    public class_243 method_30950(float t) {
        return new class_243(posPrecedente.field_1352 + (pos.field_1352 - posPrecedente.field_1352) * t,
                posPrecedente.field_1351 + (pos.field_1351 - posPrecedente.field_1351) * t,
                posPrecedente.field_1350 + (pos.field_1350 - posPrecedente.field_1350) * t);
    }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_32314() {
        return gele;
    }

    /**
     * The player argument is ignored here; Minecraft's check also lets a spectator see invisible
     * entities.
     */
    public boolean method_5756(class_1657 joueur) {
        return invisible;
    }

    public float method_17682() {
        return hauteur;
    }

    public boolean method_5807() {
        return nomVisible;
    }

    public boolean method_5809() {
        return enFeu;
    }
}
