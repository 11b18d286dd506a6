package net.minecraft;

/** Stand-in for Minecraft's KeyBinding: counts the presses not yet read. */
public class class_304 {
    public final String nom;
    public final int code;
    public final class_11900 categorie;
    private int appuis;

    public class_304(String nom, class_3675.class_307 type, int code, class_11900 categorie) {
        this.nom = nom;
        this.code = code;
        this.categorie = categorie;
    }

    /** Une pression de l'utilisateur. */
    public void appuie() {
        appuis++;
    }

    public boolean method_1436() {
        if (appuis == 0) return false;
        appuis--;
        return true;
    }

    /** Stand-in for KeyBinding.Category. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
