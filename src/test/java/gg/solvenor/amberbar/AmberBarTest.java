/*
 * Boots the mod once through the example host, as the loader would, and gives each test a fresh
 * world with the player at the origin in first person and the camera at eye height looking toward
 * -z. Tests place entities, render frames and read the vertices each texture received: a drawn bar
 * is one quad of four vertices.
 */
package gg.solvenor.amberbar;

import static org.junit.jupiter.api.Assertions.*;

import gg.solvenor.amberbar.compat.Compat;
import gg.solvenor.amberbar.compat.Pont;
import hote.Exemple;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

/** Le mod, lancé par l'hôte d'exemple comme le chargeur le lance : démarrage, bascule, barres. */
class AmberBarTest {
    static class_304 touche;

    @BeforeAll
    static void demarre() throws Exception {
        Exemple.demarre();
        // The mod registers its key while demarre runs its entrypoint, so it is the first entry of
        // the static Controls list.
        touche = KeyBindingHelper.CONTROLES.get(0);
    }

    @BeforeEach
    void monde() {
        Exemple.monde();
    }

    /** Une image, 20 ms après la précédente : les états avancent. */
    static class_4597 rendu() throws InterruptedException {
        Thread.sleep(20);
        return Exemple.image();
    }

    static List<class_4588.Sommet> sommets(class_4597 vc, String texture) {
        // A texture with nothing drawn this frame has no buffer, so an empty list is returned
        // instead of null.
        class_4588 tampon = vc.tampons.get(Pont.couche(Compat.id("textures/gui/" + texture + ".png")));
        return tampon == null ? List.of() : tampon.sommets;
    }

    @Test
    void demarrage() throws Exception {
        assertEquals("key.amberbar.toggle", touche.nom);
        // -1 is the unknown key code, so no key is bound until the user picks one.
        assertEquals(-1, touche.code);
        assertEquals(class_2960.method_60655("amberbar", "general"), touche.categorie.id());
        Exemple.tick();
        assertTrue(AmberBar.fractionDeTick() < 0.5f);
        Exemple.place(new class_1309(), 0, -5);
        assertEquals(4, sommets(rendu(), "bar_background").size());
    }

    @Test
    void bascule() throws Exception {
        Exemple.place(new class_1309(), 0, -5);
        touche.appuie();
        touche.appuie();
        Exemple.tick();
        assertEquals(4, sommets(rendu(), "bar_background").size());
        touche.appuie();
        Exemple.tick();
        assertTrue(rendu().tampons.isEmpty());
        // Presses again so later tests, which share the mod's state because the entrypoint ran
        // only once, start with bars shown.
        touche.appuie();
        Exemple.tick();
    }

    @Test
    void moitieDeVieAuDessusDeLaTete() throws Exception {
        Exemple.place(new class_1309(), 0, -5).vie = 10f;
        class_4597 vc = rendu();
        List<class_4588.Sommet> fond = sommets(vc, "bar_background"), vif = sommets(vc, "bar_fill_health");
        assertEquals(4, vif.size());
        // Half health fills half the bar: u at the fill's second vertex is 0.5, which is 64 once
        // scaled by 128.
        assertEquals(64f, vif.get(1).u * 128f, 1e-3f);
        assertEquals(0xF000F0, vif.get(0).lumiere);
        // Centre du fond : 1.8 + 0.45 au-dessus des pieds, l'œil étant à 1.62.
        assertEquals(0.63f, (fond.get(0).pos.y + fond.get(2).pos.y) / 2f, 1e-4f);
        // Positions are relative to the camera, which has no rotation: an entity at x 0, z -5
        // gives a quad centred at x 0, at depth -5.
        assertEquals(0f, (fond.get(0).pos.x + fond.get(1).pos.x) / 2f, 1e-4f);
        assertEquals(-5f, fond.get(0).pos.z, 1e-4f);
    }

    @Test
    void gelAvantFeuAvantVie() throws Exception {
        class_1309 gele = Exemple.place(new class_1309(), -2, -5);
        gele.gele = gele.enFeu = true;
        Exemple.place(new class_1309(), 2, -5).enFeu = true;
        Exemple.place(new class_1309(), 0, -5);
        class_4597 vc = rendu();
        for (String etat : new String[] {"frozen", "burning", "health"}) {
            // Four vertices per fill means one fill per entity: frozen wins over burning, and
            // burning wins over health.
            assertEquals(4, sommets(vc, "bar_fill_" + etat).size(), etat);
        }
    }

    @Test
    void entitesSansBarre() throws Exception {
        Exemple.place(new class_1309(), 1, -5).vie = 0f;
        Exemple.place(new class_1309(), 2, -5).invisible = true;
        Exemple.place(new class_1531(), 3, -5);
        Exemple.place(new class_1309(), 4, -5).vieMax = 0f;
        Exemple.place(new class_1657(), 5, -5).spectateur = true;
        // None of these gets a bar: dead, invisible, armor stand, zero max health and spectator.
        // The player seen in first person gets none either.
        assertTrue(rendu().tampons.isEmpty());
        // Soi-même, vu en troisième personne : une barre.
        class_310.method_1551().field_1773.method_19418().troisiemePersonne = true;
        // The other entities still draw nothing, so this single quad is the player's own.
        assertEquals(4, sommets(rendu(), "bar_background").size());
    }

    @Test
    void horsDePortee() throws Exception {
        class_1309 e = Exemple.place(new class_1309(), 0, -41);
        assertTrue(rendu().tampons.isEmpty());
        // Setting both positions keeps the interpolated position fixed, whatever the tick
        // fraction.
        e.pos = e.posPrecedente = new class_243(0, 0, -5);
        rendu();
        e.pos = e.posPrecedente = new class_243(0, 0, -41);
        rendu();
        // De retour à portée, la barre repart de la vie actuelle, sans fantôme.
        e.vie = 10f;
        e.pos = e.posPrecedente = new class_243(0, 0, -5);
        List<class_4588.Sommet> vif = sommets(rendu(), "bar_fill_health");
        assertEquals(4, vif.size());
        assertEquals(0.5f, vif.get(1).u, 1e-3f);
    }
}
