package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's client world (ClientWorld): the entities the host puts in it. */
public class class_638 {
    public final List<class_1297> entites = new ArrayList<>();

    public Iterable<class_1297> method_18112() {
        return entites;
    }
}
