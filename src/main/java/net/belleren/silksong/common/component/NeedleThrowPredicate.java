/*
 * Predicate that CODEC reads and writes as one boolean field "thrown", and that matches when the
 * tested context's NEEDLE_THROWN flag equals the stored value.
 */
package net.belleren.silksong.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9360;
import net.minecraft.class_9473;

public record NeedleThrowPredicate(boolean thrown) implements class_9360 {
    public static final Codec<NeedleThrowPredicate> CODEC =
        RecordCodecBuilder.create(
            instance -> instance.group(Codec.BOOL.fieldOf("thrown").forGetter(NeedleThrowPredicate::thrown))
                    .apply(instance, NeedleThrowPredicate::new)
    );

    @Override
    public boolean method_58161(class_9473 testContext) {
        // A missing NEEDLE_THROWN counts as false, so thrown=false matches both unset and
        // explicitly false values.
        boolean isThrown = testContext.method_58695(SilksongComponents.NEEDLE_THROWN, false);

        return this.thrown == isThrown;
    }
}
