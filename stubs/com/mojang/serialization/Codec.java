// Stand-in for DataFixerUpper's Codec: only what this mod calls, plus decoding a JSON value.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = value -> {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) throw new IllegalArgumentException("not an integer: " + value);
        return value.getAsInt();
    };
    Codec<Boolean> BOOL = value -> {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) throw new IllegalArgumentException("not a boolean: " + value);
        return value.getAsBoolean();
    };

    A decode(JsonElement value);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
