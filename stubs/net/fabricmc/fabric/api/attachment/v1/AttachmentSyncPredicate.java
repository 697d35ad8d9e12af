// Stand-in for Fabric API's AttachmentSyncPredicate: only what this mod calls.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.BiPredicate;

import net.minecraft.class_3222;

public interface AttachmentSyncPredicate extends BiPredicate<Object, class_3222> {
    static AttachmentSyncPredicate targetOnly() {
        return (target, player) -> target == player;
    }
}
