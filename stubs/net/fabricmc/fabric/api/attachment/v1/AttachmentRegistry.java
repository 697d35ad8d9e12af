// Stand-in for Fabric API's AttachmentRegistry: registers attachment types; the stand-in syncs none.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
    public static final Map<class_2960, AttachmentType<?>> TYPES = new LinkedHashMap<>();

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        consumer.accept(new Builder<>());
        AttachmentType<A> type = new AttachmentType<>(id);
        TYPES.put(id, type);
        return type;
    }

    /**
     * Both methods ignore their arguments: no initial value is set and nothing is synced.
     */
    public static final class Builder<A> {
        public Builder<A> initializer(Supplier<A> initializer) {
            return this;
        }

        public Builder<A> syncWith(class_9139<? super class_9129, A> codec, AttachmentSyncPredicate predicate) {
            return this;
        }
    }
}
