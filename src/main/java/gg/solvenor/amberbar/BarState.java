package gg.solvenor.amberbar;

/**
 * État d'animation d'une barre, par entité. Les valeurs se rejoignent seules à chaque image :
 * une perte tombe vite, un regain glisse, deux coups rapprochés ne se hachent pas.
 */
public class BarState {
    /** Pause du fantôme avant qu'il ne commence sa glissade, en secondes. */
    private static final float ATTENTE_FANTOME = 0.45f;

    /**
     * -1 marks a state never advanced; vif() reports 0 until then.
     */
    private float vif = -1f;          // fraction réellement affichée, de 0 à 1
    private float fantome;            // trace du coup reçu, retombe lentement jusqu'à `vif`
    private float attente;            // secondes restantes avant que le fantôme ne commence à fondre
    private float eclair;             // « nudge » donné par un coup reçu, de 1 vers 0
    private float opacite;            // apparition douce en entrant dans la portée
    private float cible;              // cible de l'image précédente

    public long vueLe;

    public void avance(float cible, float dt) {
        if (vif < 0f) { vif = cible; fantome = cible; }   // premier passage : aucune animation d'apparition

        // A drop of the target above 0.0005 since the last frame counts as a hit. Each hit restarts
        // the wait, so the ghost stays frozen while hits keep coming.
        if (cible < this.cible - 0.0005f) {
            eclair = 1f;
            attente = ATTENTE_FANTOME;                    // le fantôme attend, puis vient ramasser le coup
        }
        this.cible = cible;

        float dv = cible > vif ? 9f : 16f;                // une perte descend plus vite qu'un regain ne monte
        vif = approche(vif, cible, dv, dt);

        if (attente > 0f) attente -= dt;                  // figé tant que les coups pleuvent…
        else fantome = approche(fantome, vif, 4.5f, dt);  // …puis la trainée ramasse le coup

        // The ghost never trails below vif, so during a regain it rises with vif.
        if (fantome < vif) fantome = vif;
        eclair = approche(eclair, 0f, 8f, dt);
        opacite = approche(opacite, 1f, 11f, dt);
    }

    private static float approche(float v, float c, float k, float dt) {
        // This is exponential easing independent of frame rate. Example: k 16 and dt 0.05 give f ≈
        // 1 − e^−0.8 ≈ 0.55, the same total as two 0.025 s steps.
        float f = 1f - (float) Math.exp(-k * dt);
        return v + (c - v) * f;
    }

    public float vif()    { return vif < 0f ? 0f : vif; }
    public float fantome(){ return fantome; }
    public float eclair() { return eclair; }
    public float opacite(){ return opacite; }
}
