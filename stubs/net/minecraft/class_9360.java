// Stand-in for Minecraft's ComponentPredicate (class_9360): only what this mod calls, plus reading one from its written form.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public interface class_9360 {
    boolean method_58161(class_9473 components);

    static class_9360 read(String type, JsonElement value) {
        class_8745<?> predicateType = class_7923.field_56404.entries.get(class_2960.parse(type));
        if (predicateType == null) throw new IllegalArgumentException("unknown predicate type " + type);
        return predicateType.codec().decode(value);
    }

    record class_8745<T extends class_9360>(Codec<T> codec) {
    }
}
