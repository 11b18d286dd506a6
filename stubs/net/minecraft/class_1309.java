package net.minecraft;

/** Stand-in for Minecraft's LivingEntity: health and max health, set by the host; alive while health is above 0. */
public class class_1309 extends class_1297 {
    public float vie = 20f, vieMax = 20f;

    public float method_6032() {
        return vie;
    }

    public float method_6063() {
        return vieMax;
    }

    public boolean method_5805() {
        return vie > 0f;
    }
}
