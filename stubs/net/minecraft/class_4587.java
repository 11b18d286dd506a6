package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's MatrixStack: a stack of position matrices (JOML). */
public class class_4587 {
    /** Stand-in for MatrixStack.Entry. */
    public record class_4665(Matrix4f matrice) {}

    private final Deque<class_4665> pile = new ArrayDeque<>();

    public class_4587() {
        pile.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        pile.push(new class_4665(new Matrix4f(pile.peek().matrice())));
    }

    public void method_22909() {
        pile.pop();
    }

    public void method_22904(double x, double y, double z) {
        pile.peek().matrice().translate((float) x, (float) y, (float) z);
    }

    /**
     * Scales only the position matrix; Minecraft's entry also keeps a normal matrix that scaling
     * updates.
     */
    public void method_22905(float x, float y, float z) {
        pile.peek().matrice().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        pile.peek().matrice().rotate(rotation);
    }

    public class_4665 method_23760() {
        return pile.peek();
    }
}
