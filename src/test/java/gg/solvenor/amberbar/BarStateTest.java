/*
 * Steps a BarState in 50 ms frames. Its first value shows at once while opacity starts fading in.
 * A loss moves the fill fast while the ghost holds, then slides. A gain moves slower.
 */
package gg.solvenor.amberbar;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** L'animation d'une barre, image par image (50 ms). */
class BarStateTest {
    @Test
    void premierPassage() {
        BarState s = new BarState();
        s.avance(0.8f, 0.05f);
        assertEquals(0.8f, s.vif());
        assertTrue(s.opacite() > 0f && s.opacite() < 0.5f);
    }

    @Test
    void coupPuisGlissadeDuFantome() {
        BarState s = new BarState();
        s.avance(1f, 0.05f);
        s.avance(0.5f, 0.05f);
        assertTrue(s.vif() < 0.75f);
        // The hit frame plus seven more makes eight frames, 0.40 s, and the ghost still holds the
        // old value 1.
        for (int i = 0; i < 7; i++) s.avance(0.5f, 0.05f);
        assertEquals(1f, s.fantome());      // 0.40 s après le coup : le fantôme attend
        for (int i = 0; i < 3; i++) s.avance(0.5f, 0.05f);
        assertTrue(s.fantome() < 1f && s.fantome() > s.vif());
    }

    @Test
    void regainPlusLentQuUnePerte() {
        BarState perte = new BarState(), regain = new BarState();
        perte.avance(1f, 0.05f);
        perte.avance(0.5f, 0.05f);
        regain.avance(0.5f, 0.05f);
        regain.avance(1f, 0.05f);
        assertTrue(regain.vif() - 0.5f < 1f - perte.vif());
        assertEquals(regain.vif(), regain.fantome());  // le fantôme ne reste jamais sous le remplissage
    }
}
