package gg.solvenor.amberbar;

import gg.solvenor.amberbar.compat.Pont;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;

/**
 * amberbar — barres de vie affichées au‑dessus des entités.
 *
 * Une touche de bascule (sans touche par défaut) active ou masque les barres.
 */
public class AmberBar implements ClientModInitializer {
    public static final String MOD_ID = "amberbar";

    private static class_304 toucheBascule;
    private static boolean actif = true;

    /** Dernier tick client enregistré (nanosecondes) — base de l'interpolation entre ticks. */
    private static long dernierTick;

    public static boolean actif() {
        return actif;
    }

    /** Fraction écoulée depuis le dernier tick, dans [0, 1] (les ticks durent 50 ms). */
    public static float fractionDeTick() {
        // Zero means no tick has ended yet, so the full fraction 1 is returned.
        if (dernierTick == 0L) return 1f;
        // Example: 25 ms after the last tick gives 0.5. Past 50 ms it clamps to 1, and a clock
        // going backwards clamps to 0.
        float f = (System.nanoTime() - dernierTick) / 50_000_000f;
        return f < 0f ? 0f : (f > 1f ? 1f : f);
    }

    @Override
    public void onInitializeClient() {
        toucheBascule = Pont.enregistreTouche();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            dernierTick = System.nanoTime();
            // Each true return flips the flag once, so an even count within one tick leaves it
            // unchanged.
            while (toucheBascule.method_1436()) {
                actif = !actif;
            }
        });
        Pont.enregistreRendu();
    }
}
