package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API's WorldRenderEvents: fired every frame after entities are drawn. */
public final class WorldRenderEvents {
    private WorldRenderEvents() {}

    public static final Event<AfterEntities> AFTER_ENTITIES =
            new Event<>(ecouteurs -> ctx -> ecouteurs.forEach(e -> e.afterEntities(ctx)));

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
