// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload, decodes it and hands it to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710.class_9154<?> id = payload.method_56479();
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(id);
        if (codec == null) throw new IllegalArgumentException("Payload " + id.id() + " is not registered for client to server");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        buf.data.flip();
        ServerPlayNetworking.PlayPayloadHandler<class_8710> receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(id);
        // The server receiver runs at once on this thread with the client player, where Fabric
        // sends a packet instead.
        if (receiver != null) receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(class_310.method_1551().field_1724));
    }
}
