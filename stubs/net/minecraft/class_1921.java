package net.minecraft;

/** Stand-in for Minecraft's RenderLayer: keeps its texture, which must be found on the classpath. */
public record class_1921(class_2960 texture) {
    public class_1921 {
        if (class_1921.class.getClassLoader().getResource("assets/" + texture.espace() + "/" + texture.chemin()) == null) {
            throw new IllegalStateException("texture introuvable : " + texture);
        }
    }
}
