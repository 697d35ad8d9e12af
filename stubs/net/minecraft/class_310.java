// Stand-in for Minecraft's MinecraftClient (class_310): its player and camera are the server's player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final class_3222 field_1724;
    public final class_1297 field_1719;
    public final class_638 field_1687 = new class_638();
    public final class_636 field_1761 = new class_636(this);
    public final class_315 field_1690 = new class_315();
    public final class_898 entityRenderDispatcher = new class_898(field_1690);
    private final class_918 itemRenderer = new class_918();

    public class_310(class_3222 player) {
        this.field_1724 = player;
        this.field_1719 = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public void tick() {
        // Only end-of-tick listeners run; Minecraft's start-of-tick event and world ticking are
        // absent.
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
