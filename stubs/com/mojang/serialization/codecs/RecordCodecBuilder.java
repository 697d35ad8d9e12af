// Stand-in for DataFixerUpper's RecordCodecBuilder: only what this mod calls.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1> Group<O, F1> group(RecordCodecBuilder<O, F1> field) {
            return new Group<>(field);
        }
    }

    public record Group<O, F1>(RecordCodecBuilder<O, F1> field) {
        public Codec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            // The instance argument is ignored; the codec decodes one field and cannot encode.
            return value -> constructor.apply(field.field().decode(value));
        }
    }
}
