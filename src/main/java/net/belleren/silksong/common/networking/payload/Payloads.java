/*
 * Declares a network payload record whose only content is a string, together with the identifier
 * it reports and the codec that writes and reads that string.
 */
package net.belleren.silksong.common.networking.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class Payloads {

    public record EmptyPayload(String strId) implements class_8710 {
        public static final class_8710.class_9154<EmptyPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("silksong", "empty_payload"));
        /**
         * CODEC writes the single strId component with field_48554 and rebuilds the record through
         * its canonical constructor, so any component added to the record must be added here too.
         */
        public static final class_9139<class_9129, EmptyPayload> CODEC = class_9139.method_56434(class_9135.field_48554, EmptyPayload::strId, EmptyPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
