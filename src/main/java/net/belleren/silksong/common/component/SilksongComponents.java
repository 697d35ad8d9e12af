/*
 * Registers two "silksong" data components, the integer NEEDLE_FRAME and the boolean
 * NEEDLE_THROWN, each persisted with the matching Codec. It also registers two predicate types
 * whose codecs come from NeedleThrowPredicate and NeedleFramePredicate. All of this runs in static
 * initializers, so calling register() once is enough to load the class.
 */
package net.belleren.silksong.common.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9360;

public class SilksongComponents {
    public static final class_9331<Integer> NEEDLE_FRAME = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("silksong", "needle_frame"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    public static final class_9331<Boolean> NEEDLE_THROWN = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("silksong", "needle_thrown"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880());

    /**
     * Both predicate types go through registerPredicate into registry field_56404, a different
     * registry from field_49658 used for the two components.
     */
    public static final class_9360.class_8745<NeedleThrowPredicate> NEEDLE_THROWN_PREDICATE = registerPredicate("needle_thrown", NeedleThrowPredicate.CODEC);
    public static final class_9360.class_8745<NeedleFramePredicate> NEEDLE_FRAME_PREDICATE = registerPredicate("needle_frame", NeedleFramePredicate.CODEC);

    /**
     * Wraps the codec in a new class_8745 and returns the registered instance, so each field holds
     * exactly what was registered.
     */
    private static <T extends class_9360> class_9360.class_8745<T> registerPredicate(String id, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_56404, class_2960.method_60655("silksong", id), new class_9360.class_8745<>(codec));
    }


    public static void register() {}

}
