/*
 * Registers four Fabric attachment types under the "silksong" namespace when the class is
 * initialized, and the empty register() lets callers trigger that initialization.
 * DASH_COOLDOWN_ATTACHMENT (an integer starting at 20) and DASH_HAS_TOUCHED_GROUND (a boolean
 * starting true) are synced with the targetOnly predicate, so only the holder's own client
 * receives them. NEEDLE_PULL and NEEDLE_TARGET have no sync setting and stay on the side that sets
 * them.
 */
package net.belleren.silksong.common.attachment;

import com.mojang.serialization.Codec;

import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;
import net.minecraft.class_9135;

public class SilksongAttachmentTypes {
    public static final AttachmentType<Integer> DASH_COOLDOWN_ATTACHMENT =
            AttachmentRegistry.create(
                    class_2960.method_60655("silksong", "dash-cooldown"),
                    builder -> builder.initializer(() -> 20).syncWith(class_9135.method_56368(Codec.INT), AttachmentSyncPredicate.targetOnly())
            );
    public static final AttachmentType<Boolean> DASH_HAS_TOUCHED_GROUND =
            AttachmentRegistry.create(
                    class_2960.method_60655("silksong", "dash-has-touched-ground"),
                    builder -> builder.initializer(() -> true).syncWith(class_9135.method_56368(Codec.BOOL), AttachmentSyncPredicate.targetOnly())
            );
    /**
     * The initializer runs only through getAttachedOrCreate, and the getAttachedOrElse calls in
     * NeedleEntity pass their own default of false.
     */
    public static final AttachmentType<Boolean> NEEDLE_PULL =
            AttachmentRegistry.create(
                    class_2960.method_60655("silksong", "needle_pull"),
                    builder -> builder.initializer(() -> true)
            );
    /**
     * A fresh random UUID per holder comes only from getAttachedOrCreate; the
     * getAttachedOrElse(..., null) checks in NeedleEntity see null until setAttached stores a hit
     * entity's UUID.
     */
    public static final AttachmentType<UUID> NEEDLE_TARGET =
            AttachmentRegistry.create(
                    class_2960.method_60655("silksong", "needle_target"),
                    builder -> builder.initializer(UUID::randomUUID)
            );

    /**
     * Has no body; calling it loads the class, which runs the static registrations above.
     */
    public static void register() {}
}
