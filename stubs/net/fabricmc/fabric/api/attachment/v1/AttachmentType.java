// Stand-in for Fabric API's AttachmentType: only what this mod calls.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 identifier) {
}
