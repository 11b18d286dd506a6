package net.minecraft;

/** Stand-in for Minecraft's Camera: the entity it follows and whether it is in third person. */
public class class_4184 {
    public class_1297 suivie;
    public boolean troisiemePersonne;

    public class_1297 method_19331() {
        return suivie;
    }

    public boolean method_19333() {
        return troisiemePersonne;
    }
}
