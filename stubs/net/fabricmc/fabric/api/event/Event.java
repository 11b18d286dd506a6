package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Fabric API's Event: its listeners, all run by the invoker. */
public final class Event<T> {
    private final List<T> ecouteurs = new ArrayList<>();
    private final Function<List<T>, T> invocateur;

    public Event(Function<List<T>, T> invocateur) {
        this.invocateur = invocateur;
    }

    public void register(T ecouteur) {
        ecouteurs.add(ecouteur);
    }

    public T invoker() {
        return invocateur.apply(ecouteurs);
    }
}
