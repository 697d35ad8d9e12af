// Stand-in for DataFixerUpper's MapCodec: only what this mod calls, plus decoding a field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(String name, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public A decode(JsonElement object) {
        JsonElement value = object.isJsonObject() ? object.getAsJsonObject().get(name) : null;
        if (value == null) throw new IllegalArgumentException("missing field " + name);
        try {
            return codec.decode(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("field " + name + ": " + e.getMessage(), e);
        }
    }
}
