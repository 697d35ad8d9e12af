/*
 * Shared test base: start launches the server and caches the client and its player, and tests call
 * it before using these fields.
 */
package net.belleren.silksong;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

abstract class Scene {
    MinecraftServer server;
    class_310 client;
    class_3222 player;

    void start() throws ReflectiveOperationException {
        server = Launcher.start();
        client = class_310.method_1551();
        player = client.field_1724;
    }
}
