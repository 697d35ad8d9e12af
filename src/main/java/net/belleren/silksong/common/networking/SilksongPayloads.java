package net.belleren.silksong.common.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.belleren.silksong.common.networking.payload.Payloads;

/**
 * Registers EmptyPayload's id and codec for both directions. The server receiver depends on the
 * client-to-server entry.
 */
public class SilksongPayloads {
    public static void registerPayloads() {
        PayloadTypeRegistry.playS2C().register(Payloads.EmptyPayload.ID, Payloads.EmptyPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(Payloads.EmptyPayload.ID, Payloads.EmptyPayload.CODEC);
    }
}
