package hote;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_11658;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;

/**
 * Example host (not part of the mod): does the part of Fabric's loader and of the game, no more.
 * Le chargeur lit fabric.mod.json et lance le point d'entrée client ; le jeu fait tourner ticks et images.
 */
public final class Exemple {
    private Exemple() {}

    /** État du monde pour l'image : caméra à hauteur des yeux du joueur, regard vers -z. */
    private static final class_11658 ETAT = new class_11658();

    /** Part du chargeur : le point d'entrée client déclaré dans fabric.mod.json. */
    public static void demarre() throws Exception {
        JsonObject mod;
        try (Reader r = new InputStreamReader(Exemple.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(r).getAsJsonObject();
        }
        String classe = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(classe).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** Un monde neuf : le joueur à l'origine, la caméra sur lui en première personne. */
    public static void monde() {
        class_310 mc = class_310.method_1551();
        mc.field_1687 = new class_638();
        mc.field_1724 = place(new class_1657(), 0, 0);
        mc.field_1773.method_19418().suivie = mc.field_1724;
        mc.field_1773.method_19418().troisiemePersonne = false;
        ETAT.field_63082.field_63078 = new class_243(0, 1.62, 0);
    }

    public static <T extends class_1309> T place(T e, double x, double z) {
        e.pos = e.posPrecedente = new class_243(x, 0, z);
        class_310.method_1551().field_1687.entites.add(e);
        return e;
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /** Une image : l'événement après les entités, avec des tampons neufs. */
    public static class_4597 image() {
        class_4597 vc = new class_4597();
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), vc, ETAT));
        return vc;
    }

    public static void main(String[] args) throws Exception {
        demarre();
        monde();
        place(new class_1309(), -3, -6);
        class_1309 blesse = place(new class_1309(), -1, -6);
        place(new class_1309(), 1, -6).enFeu = true;
        place(new class_1309(), 3, -6).gele = true;
        place(new class_1531(), 0, -4);
        place(new class_1309(), 0, -45);

        // 90 images à 60 par seconde, un tick toutes les trois.
        for (int i = 0; i < 90; i++) {
            if (i % 3 == 0) {
                if (i == 12) blesse.vie = 8f;
                if (i == 75) KeyBindingHelper.CONTROLES.get(0).appuie(); // l'utilisateur a assigné la touche
                tick();
            }
            class_4597 vc = image();
            if (i % 15 == 5) affiche(i, vc);
            Thread.sleep(16);
        }
    }

    private static void affiche(int i, class_4597 vc) {
        System.out.println("image " + i + (vc.tampons.isEmpty() ? " : aucune barre" : ""));
        vc.tampons.forEach((couche, tampon) -> {
            for (int s = 0; s < tampon.sommets.size(); s += 4) {
                StringBuilder ligne = new StringBuilder("  " + couche.texture() + " alpha " + (tampon.sommets.get(s).couleur >>> 24));
                for (class_4588.Sommet p : tampon.sommets.subList(s, s + 4)) {
                    ligne.append(String.format(Locale.ROOT, " (%.3f %.3f %.3f)", p.pos.x, p.pos.y, p.pos.z));
                }
                System.out.println(ligne);
            }
        });
    }
}
