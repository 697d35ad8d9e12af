package net.belleren.silksong.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9360;
import net.minecraft.class_9473;

/**
 * Matches a stack when its NEEDLE_THROWN component equals the stored flag.
 */
public record NailThrowPredicate(boolean thrown) implements class_9360 {
    public static final Codec<NailThrowPredicate> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.BOOL.fieldOf("thrown").forGetter(NailThrowPredicate::thrown)
            ).apply(instance, NailThrowPredicate::new)
    );
    
    @Override
    public boolean method_58161(class_9473 components) {
        // A missing NEEDLE_THROWN reads as false, so thrown=false also matches stacks that never had
        // it set.
        boolean isThrown = components.method_58695(SilksongComponents.NEEDLE_THROWN, false);
        return this.thrown == isThrown;
    }
}
