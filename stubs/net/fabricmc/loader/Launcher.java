// Stand-in for Fabric Loader and the game's start: runs the entry points fabric.mod.json names, makes a server with one player, lists what the mod registered.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean initialized;

    public static void main(String[] args) throws ReflectiveOperationException {
        start().tick();
        registered().forEach(System.out::println);
    }

    /**
     * Runs the main and then the client entry points in one process, once per JVM, unlike Fabric
     * Loader, which runs client ones only on a client; each call then builds a fresh server with
     * one grounded player and a client for it.
     */
    public static MinecraftServer start() throws ReflectiveOperationException {
        if (!initialized) {
            JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
            initialized = true;
        }
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server.world);
        player.onGround = true;
        server.world.entities.add(player);
        server.method_3760().players.add(player);
        new class_310(player);
        return server;
    }

    public static List<String> registered() {
        List<String> lines = new ArrayList<>();
        for (class_2378<?> registry : class_2378.ALL) {
            registry.entries.keySet().forEach(id -> lines.add(registry.method_46765().id().path() + " " + id));
        }
        AttachmentRegistry.TYPES.keySet().forEach(id -> lines.add("attachment " + id));
        PayloadTypeRegistry.playC2S().codecs.keySet().forEach(id -> lines.add("payload c2s " + id.id()));
        PayloadTypeRegistry.playS2C().codecs.keySet().forEach(id -> lines.add("payload s2c " + id.id()));
        ServerPlayNetworking.RECEIVERS.keySet().forEach(id -> lines.add("receiver " + id.id()));
        for (class_304 key : KeyBindingHelper.KEYS) lines.add("key " + key.translationKey + " " + key.code);
        HudElementRegistry.ELEMENTS.keySet().forEach(id -> lines.add("hud " + id));
        EntityRendererRegistry.FACTORIES.keySet().forEach(type -> lines.add("renderer " + class_7923.field_41177.getId(type)));
        for (JsonElement config : readJson("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = readJson(config.getAsString());
            for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
                lines.add("mixin " + mixins.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        return lines;
    }

    public static JsonObject readJson(String resource) {
        InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) return null;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
