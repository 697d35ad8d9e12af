/*
 * Sets up the mod on the common side. It registers items, item groups, the effect, particles,
 * payloads, server packets, attachments, components, entity types and sounds, then hooks a server
 * tick handler and an entity-attack callback. The tick handler counts each living player's dash
 * cooldown attachment down toward zero while DASH_HAS_TOUCHED_GROUND is true. It also strips the
 * NEEDLE_FRAME and NEEDLE_THROWN components from needle stacks held by class_1542 entities in any
 * level. The attack callback writes those same two attachments: a hit with a NEEDLES-tagged stack
 * in the field_5808 hand zeroes the cooldown and sets the ground flag.
 */
package net.belleren.silksong;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.entity.SilksongEntityTypes;
import net.belleren.silksong.common.item.SilksongItemGroups;
import net.belleren.silksong.common.item.SilksongItemTags;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.networking.SilksongNetworking;
import net.belleren.silksong.common.networking.SilksongPayloads;
import net.belleren.silksong.common.particle.SilksongParticleTypes;
import net.belleren.silksong.common.potion.HornetEffect;
import net.belleren.silksong.common.sound.SilksongSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Silksong implements ModInitializer {
    /**
     * Namespace for the identifiers this mod builds, such as the HUD sprite ids, armour keys and
     * the repair tag, and also the logger's name.
     */
    public static final String MOD_ID = "silksong";
    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        SilksongItems.register();
        SilksongItemGroups.register();
        HornetEffect.register();
        SilksongParticleTypes.register();
        // Payload types are registered before the server packet handlers in SilksongNetworking.
        SilksongPayloads.registerPayloads();
        SilksongNetworking.registerServerPackets();
        SilksongAttachmentTypes.register();
        SilksongComponents.register();
        SilksongEntityTypes.register();
        SilksongSounds.register();

        ServerTickEvents.END_SERVER_TICK.register(minecraftServer -> {
            for (class_3222 player : minecraftServer.method_3760().method_14571()) {
                // Players for which method_29504 returns true are skipped, so their cooldown and
                // ground flag stay as they were.
                if (player.method_29504()) continue;
                if (player.method_24828()) {
                    player.setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, true);
                }
                // The countdown runs only while the flag is TRUE; an absent or false flag leaves
                // the cooldown untouched.
                if (Boolean.TRUE.equals(player.getAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND))) {
                    int dashCooldown = player.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
                    boolean hasTouchedGround = player.getAttachedOrElse(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, false);
                    if (hasTouchedGround)
                        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, dashCooldown - 1);
                    // Decrement, then clamp: a stored 3 becomes 2, 1, 0 on later ticks. At 0 the
                    // value read is 0, so the -1 written just above is overwritten with 0 and the
                    // cooldown rests there.
                    if (dashCooldown == 0) player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
                }
            }
            // Dropped needles lose their thrown/frame state
            for (class_3218 level : minecraftServer.method_3738()) {
                // Scans every entity of every level on every tick, so the cost of this loop grows
                // with the entity count.
                for (class_1297 entity : level.method_27909()) {
                    if (entity instanceof class_1542 itemEntity) {
                        if (itemEntity.method_6983().method_31574(SilksongItems.NEEDLE)) {
                            class_1799 needleStack = itemEntity.method_6983();
                            needleStack.method_57379(SilksongComponents.NEEDLE_FRAME, null);
                            needleStack.method_57379(SilksongComponents.NEEDLE_THROWN, null);
                            // The edited stack is set back on the entity after both components are
                            // cleared.
                            itemEntity.method_6979(needleStack);
                        }
                    }
                }
            }
        });

        AttackEntityCallback.EVENT.register((player, world, pHand, pEntity, pHitResult) -> {
            // If the stack in the attacking hand has NEEDLE_THROWN set true (absent counts as
            // false), the callback returns field_5814 at once and skips the dash reset; otherwise
            // it ends with field_5811.
            if (player.method_5998(pHand).method_58695(SilksongComponents.NEEDLE_THROWN, false)) {
                return class_1269.field_5814;
            }
            // This checks the field_5808 hand whatever pHand is, so only a NEEDLES-tagged stack in
            // that hand refreshes the dash.
            if (player.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES)) {
                player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
                player.setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, true);
            }
            return class_1269.field_5811;
        });
        LOGGER.info("HK Silksong by Thornwick initialized!");
    }
}
