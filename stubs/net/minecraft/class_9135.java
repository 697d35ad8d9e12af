// Stand-in for Minecraft's PacketCodecs (class_9135): only what this mod calls.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import com.mojang.serialization.Codec;

public interface class_9135 {
    class_9139<class_9129, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_9129 buf) {
            byte[] bytes = new byte[buf.data.getInt()];
            buf.data.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public void encode(class_9129 buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buf.data.putInt(bytes.length).put(bytes);
        }
    };

    // The stand-in syncs no attachments (client and server share one player), so this codec is never run.
    static <T> class_9139<class_9129, T> method_56368(Codec<T> codec) {
        return new class_9139<>() {
            @Override
            public T decode(class_9129 buf) {
                throw new UnsupportedOperationException("the stand-in syncs no attachments");
            }

            @Override
            public void encode(class_9129 buf, T value) {
                throw new UnsupportedOperationException("the stand-in syncs no attachments");
            }
        };
    }
}
