// Stand-in for Minecraft's MinecraftServer: one world; a tick runs entities, cooldowns, inventory ticks, then END_SERVER_TICK.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(world);
    }

    public void tick() {
        world.tick();
        for (class_3222 player : playerManager.players) {
            player.cooldowns.tick();
            for (class_1799 stack : player.inventory) {
                if (!stack.isEmpty()) stack.method_7909().method_7888(stack, world, player, null);
            }
        }
        // Only END_SERVER_TICK fires here; Minecraft also fires START_SERVER_TICK before ticking
        // the worlds.
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
