// Stand-in for Minecraft's ComponentPredicate (class_9360): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9360 {
    boolean method_58161(class_9473 components);

    record class_8745<T extends class_9360>(Codec<T> codec) {
    }
}
