/*
 * Predicate that CODEC reads and writes as a single integer field "frame", and that matches when
 * the tested context's NEEDLE_FRAME value equals that frame.
 */
package net.belleren.silksong.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9360;
import net.minecraft.class_9473;

public record NeedleFramePredicate(int frame) implements class_9360 {
    public static final Codec<NeedleFramePredicate> CODEC =
        RecordCodecBuilder.create(
            instance -> instance.group(Codec.INT.fieldOf("frame").forGetter(NeedleFramePredicate::frame))
                    .apply(instance, NeedleFramePredicate::new)
    );

    @Override
    public boolean method_58161(class_9473 testContext) {
        // A context with no NEEDLE_FRAME reads as 0, so a predicate with frame 0 also matches
        // those.
        int frame = testContext.method_58695(SilksongComponents.NEEDLE_FRAME, 0);

        return this.frame == frame;
    }
}
