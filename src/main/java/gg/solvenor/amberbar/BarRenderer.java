package gg.solvenor.amberbar;

import gg.solvenor.amberbar.compat.Compat;
import gg.solvenor.amberbar.compat.Pont;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

/**
 * Rendu des barres au‑dessus des têtes : construction des quads, en unité monde.
 *
 * Tout ce qui dépend de l'API de la version passe par {@link Compat} et {@link Pont}.
 */
public final class BarRenderer {
    private BarRenderer() {}

    private static final class_2960 FOND = Compat.id("textures/gui/bar_background.png");
    private static final String[] ETATS = {"frozen", "burning", "health"};
    private static final Map<String, class_2960> REMPLISSAGES = new HashMap<>();
    private static final Map<String, class_2960> TETES = new HashMap<>();

    static {
        for (String etat : ETATS) {
            REMPLISSAGES.put(etat, Compat.id("textures/gui/bar_fill_" + etat + ".png"));
            TETES.put(etat, Compat.id("textures/gui/bar_edge_" + etat + ".png"));
        }
    }

    /** Géométrie des textures, en pixels (fond de 128×9). */
    private static final float TEX_L = 128f;
    private static final float TEX_H = 9f;
    private static final float COURSE = 124f;

    /** Largeur de la barre en unités monde, avant mise à l'échelle. */
    private static final float LARGEUR = 1.45f;
    private static final float PIXEL = LARGEUR / TEX_L;

    private static final double PORTEE = 40d;
    /** Les barres sont rendues en pleine lumière : elles restent lisibles de nuit. */
    private static final int LUMIERE = 0xF000F0;

    /** Fournit la base « regarder la caméra » depuis les états de la version courante. */
    public interface Orienteur {
        void faceCamera(class_4587 matrices);
    }

    private static final Map<Integer, BarState> ETAT = new HashMap<>();
    private static long derniereImage;

    public static void rendu(class_4587 matrices, class_4597 vc, class_243 oeil, Orienteur orientation) {
        if (!AmberBar.actif()) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null || vc == null || matrices == null) return;

        long maintenant = System.nanoTime();
        // The first frame gets dt 0, so states created then do not move.
        float dt = derniereImage == 0L ? 0f : (maintenant - derniereImage) / 1e9f;
        derniereImage = maintenant;
        dt = class_3532.method_15363(dt, 0f, 0.25f);       // reprise de jeu après une pause : pas de saut

        class_4184 camera = mc.field_1773.method_19418();
        float td = AmberBar.fractionDeTick();

        for (class_1297 e : mc.field_1687.method_18112()) {
            if (!(e instanceof class_1309 le) || !aBesoinDUneBarre(le, mc, camera)) continue;

            // Squared distance compared with 40² = 1600, so dropped entities never pay for a
            // square root.
            if (le.method_5649(oeil.field_1352, oeil.field_1351, oeil.field_1350) > PORTEE * PORTEE) {
                // A returning entity starts over: vif snaps to its current health and opacity
                // fades in from 0.
                ETAT.remove(Compat.idDe(le)); // hors portée : l'état est oublié
                continue;
            }

            class_243 pos = Compat.posLissee(le, td);
            BarState etat = ETAT.computeIfAbsent(Compat.idDe(le), id -> new BarState());
            etat.vueLe = maintenant;

            // The divisor is at least 1. The ratio is clamped so health above max still reads as
            // full.
            float max = Math.max(le.method_6063(), 1f);
            float fraction = class_3532.method_15363(le.method_6032() / max, 0f, 1f);
            etat.avance(fraction, dt);

            double dist = Math.sqrt(le.method_5649(oeil.field_1352, oeil.field_1351, oeil.field_1350));
            dessine(matrices, vc, orientation, etat, etatDe(le),
                    pos.field_1352 - oeil.field_1352,
                    pos.field_1351 - oeil.field_1351 + hauteur(le),
                    pos.field_1350 - oeil.field_1350, (float) dist);
        }

        // States unseen for over 2 s are dropped, covering entities that left the list or stopped
        // qualifying without crossing the range check.
        ETAT.entrySet().removeIf(entree -> maintenant - entree.getValue().vueLe > 2_000_000_000L);
    }

    private static boolean aBesoinDUneBarre(class_1309 le, class_310 mc, class_4184 camera) {
        if (!le.method_5805() || le.method_5756(mc.field_1724)) return false;
        if (le instanceof class_1531) return false;              // pas de barre pour les porte‑armures
        if (le.method_6063() <= 0f) return false;
        if (le == camera.method_19331() && !camera.method_19333()) return false; // soi‑même en première personne
        if (le instanceof class_1657 j && j.method_7325()) return false; // joueurs spectateurs exclus
        return true;
    }

    /** Hauteur de la barre au‑dessus des pieds de l'entité. */
    private static float hauteur(class_1309 le) {
        float h = le.method_17682() + 0.45f;
        if (le.method_5807() || le instanceof class_1657) h += 0.32f;  // place pour le nom affiché
        return h;
    }

    private static String etatDe(class_1309 le) {
        if (Compat.gele(le)) return "frozen";       // le gel passe avant le feu
        return le.method_5809() ? "burning" : "health";
    }

    private static void dessine(class_4587 matrices, class_4597 vc, Orienteur orientation, BarState etat,
                                 String nom, double dx, double dy, double dz, float dist) {
        float opacite = etat.opacite();
        // Nothing is drawn until the fade-in passes 0.01.
        if (opacite <= 0.01f) return;

        // Example: at 20 blocks the scale is 1.6. It hits the 2.2 cap exactly at the 40-block
        // range.
        float echelle = class_3532.method_15363(1f + dist * 0.03f, 1f, 2.2f);        // perspective écran bornée
        echelle *= 1f + etat.eclair() * 0.11f;                                       // nudge du coup reçu

        // Must stay paired with the pop at the end. The early return above comes before the push.
        matrices.method_22903();
        matrices.method_22904(dx, dy, dz);
        orientation.faceCamera(matrices);
        matrices.method_22905(echelle, echelle, echelle);

        class_4587.class_4665 entree = matrices.method_23760();
        // Height is 1.45 × 9 / 128 ≈ 0.102 units, and the bar is centred on the translated point.
        float l = LARGEUR, h = LARGEUR * TEX_H / TEX_L;
        float x0 = -l / 2f, y0 = -h / 2f;
        int a = (int) (opacite * 255);

        // Fond régulier : jamais déformé selon la fraction.
        quad(vc.method_73477(Pont.couche(FOND)), entree, x0, y0, 0f, l, h, 0f, 1f, 0xFF, 0xFF, 0xFF, a);

        float fantome = etat.fantome(), vif = etat.vif();

        // The ghost sits at z 0.001, vif at 0.002 and the edge at 0.003, so later layers cover
        // earlier ones without z-fighting.
        if (fantome > vif + 0.002f) {
            class_4588 tampon = vc.method_73477(Pont.couche(REMPLISSAGES.get(nom)));
            float coupe = coupe(fantome);
            quad(tampon, entree, x0, y0, 0.001f, coupe * PIXEL, h, 0f, coupe / TEX_L, 0xFF, 0xFF, 0xFF, (int) (a * 0.78f));
        }

        float coupe = coupe(vif);
        if (coupe > 0f) {
            class_4588 tampon = vc.method_73477(Pont.couche(REMPLISSAGES.get(nom)));
            quad(tampon, entree, x0, y0, 0.002f, coupe * PIXEL, h, 0f, coupe / TEX_L, 0xFF, 0xFF, 0xFF, a);
        }

        // L'arête suit le bout du remplissage vif.
        float tete = class_3532.method_15363(2f + COURSE * vif, 2f, TEX_L - 2f) - 2f;
        class_4588 tampon = vc.method_73477(Pont.couche(TETES.get(nom)));
        quad(tampon, entree, x0 + tete * PIXEL, y0, 0.003f, 2f * PIXEL, h, 0f, 1f, 0xFF, 0xFF, 0xFF, a);

        matrices.method_22909();
    }

    /**
     * Longueur du remplissage en pixels de texture, arrondie à l'unité : aucun pixel du
     * remplissage ne s'étire avec la fraction (ce qui flouterait la texture en régime dynamique).
     */
    private static float coupe(float fraction) {
        if (fraction <= 0f) return 0f;
        // Example: 0.5 gives 2 + 62 = 64 pixels and u1 = 0.5. A full bar spans 126 of 128, so the
        // fill includes the 2-pixel left border.
        return 2f + Math.round(COURSE * class_3532.method_15363(fraction, 0f, 1f));
    }

    private static void quad(class_4588 tampon, class_4587.class_4665 e, float x, float y, float z,
                              float l, float h, float u0, float u1, int r, int g, int b, int a) {
        // Corners go around the quad in order. v is 1 at the lower edge and 0 at the upper edge.
        Compat.vertex(tampon, e, x,     y,     z, u0, 1f, r, g, b, a, LUMIERE);
        Compat.vertex(tampon, e, x + l, y,     z, u1, 1f, r, g, b, a, LUMIERE);
        Compat.vertex(tampon, e, x + l, y + h, z, u1, 0f, r, g, b, a, LUMIERE);
        Compat.vertex(tampon, e, x,     y + h, z, u0, 0f, r, g, b, a, LUMIERE);
    }
}
