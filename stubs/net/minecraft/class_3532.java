/*
 * Has just this one float helper, far fewer than Minecraft's MathHelper.
 */
package net.minecraft;

/** Stand-in for Minecraft's MathHelper. */
public final class class_3532 {
    private class_3532() {}

    public static float method_15363(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }
}
