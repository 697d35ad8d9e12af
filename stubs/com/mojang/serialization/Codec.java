// Stand-in for DataFixerUpper's Codec: only what this mod calls.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
    Codec<Boolean> BOOL = new Codec<>() {
    };

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name);
    }
}
