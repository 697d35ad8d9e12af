package net.belleren.silksong.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9360;
import net.minecraft.class_9473;

/**
 * Matches a stack when its NEEDLE_FRAME component equals the stored frame number.
 */
public record NailFramePredicate(int frame) implements class_9360 {
    /**
     * The "frame" field is required when decoding.
     */
    public static final Codec<NailFramePredicate> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.INT.fieldOf("frame").forGetter(NailFramePredicate::frame)
            ).apply(instance, NailFramePredicate::new)
    );

    @Override
    public boolean method_58161(class_9473 components) {
        // A stack without NEEDLE_FRAME counts as frame 0, so a predicate with frame 0 also matches
        // stacks that never had it set.
        int frame = components.method_58695(SilksongComponents.NEEDLE_FRAME, 0);
        return this.frame == frame;
    }
}
