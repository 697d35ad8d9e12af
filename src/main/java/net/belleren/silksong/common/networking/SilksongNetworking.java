/*
 * Handles EmptyPayload messages from clients by the string id they carry. The only action is
 * "hk-dash", which launches the player and then blocks further dashes until the cooldown
 * attachment is 0 and DASH_HAS_TOUCHED_GROUND is true again.
 */
package net.belleren.silksong.common.networking;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.item.SilksongItemTags;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.networking.payload.Payloads;
import net.belleren.silksong.common.sound.SilksongSounds;

public class SilksongNetworking {
    public static void registerServerPackets() {
        // Unknown ids fall to the empty default branch and are ignored.
        ServerPlayNetworking.registerGlobalReceiver(Payloads.EmptyPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            switch (payload.strId()) {
                case "hk-dash" -> {
                    // All of these must hold: the class_1304.field_6169 slot holds a MASKS-tagged
                    // item; no NEEDLE stack is flagged thrown (pins are not checked); the cooldown
                    // attachment exists and is 0; and the ground flag is exactly TRUE. A player
                    // without the cooldown attachment never dashes, even though the fallback value
                    // is 0.
                    if (player.method_6118(class_1304.field_6169).method_31573(SilksongItemTags.MASKS) && !player.method_31548().method_55753(itemStack -> itemStack.method_31574(SilksongItems.NEEDLE) && Boolean.TRUE.equals(itemStack.method_58694(SilksongComponents.NEEDLE_THROWN))) && player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT) != null && player.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0) == 0 && Boolean.TRUE.equals(player.getAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND))) {
                        // Get direction player is facing as a vector
                        class_243 dashVec = player.method_5663().method_1029();
                        // Above -20 the vector is flattened, normalized and lifted by 0.5. For
                        // example, (0.6, -0.8, 0) becomes (1, 0, 0) and then (1, 0.5, 0).
                        if (player.method_36455() > -20f) {
                            dashVec = new class_243(dashVec.field_1352, 0, dashVec.field_1350).method_1029().method_1031(0, 0.5, 0);
                        }

                        player.method_18799(dashVec);
                        player.field_6007 = true;
                        player.field_6037 = true;

                        // Sets the cooldown to 20 and clears the ground flag, so both gates in the
                        // condition above fail until other code restores them.
                        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 20);
                        player.setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, false);
                        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), SilksongSounds.DASH, class_3419.field_15248, 1, 1);
                    }
                }
                default -> {
                }
            }
        });
    }
}
