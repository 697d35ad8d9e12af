/*
 * Sets up the client side. It registers the needle sweep particle factory and a dash key binding;
 * on each client tick, every pending press is sent to the server as an "hk-dash" EmptyPayload. It
 * adds a HUD element after the crosshair that draws a dash cooldown indicator from
 * DASH_COOLDOWN_ATTACHMENT. It also registers renderers for three entity types. The indicator
 * reads the attachment on field_1724 first and falls back to field_1719, and nothing is drawn
 * while the cooldown is 0. It works with the server's tick handler, which counts that attachment
 * down each tick.
 */
package net.belleren.silksong;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.entity.NeedleEntityRenderer;
import net.belleren.silksong.common.entity.PinEntityRenderer;
import net.belleren.silksong.common.entity.SilksongEntityTypes;
import net.belleren.silksong.common.networking.payload.Payloads;
import net.belleren.silksong.common.particle.NeedleSweepAttackParticle;
import net.belleren.silksong.common.particle.SilksongParticleTypes;
import org.lwjgl.glfw.GLFW;

public class SilksongClient implements ClientModInitializer {
    /**
     * Assigned once in onInitializeClient before the tick handler is registered, so the tick
     * lambda always finds it set.
     */
    private static class_304 dashKey;
    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(SilksongParticleTypes.NEEDLE_SWEEP_ATTACK, NeedleSweepAttackParticle.Factory::new);

        // Uses the translation keys key.silksong.dash and category.silksong.abilities, with C as
        // the default key.
        dashKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.silksong.dash",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_C,
                        "category.silksong.abilities"
                )
        );
        ClientTickEvents.END_CLIENT_TICK.register((minecraftClient) -> {
            // Loops for as long as method_1436 returns true, sending one payload for each true
            // result, so several presses within one tick are not merged.
            while (dashKey.method_1436()) {
                ClientPlayNetworking.send(new Payloads.EmptyPayload("hk-dash"));
            }
        });

        // Registered under the id silksong:dash_indicator and called for every HUD draw; both
        // branches below return without drawing when their checks fail.
        HudElementRegistry.attachElementAfter(VanillaHudElements.CROSSHAIR, class_2960.method_60655(Silksong.MOD_ID, "dash_indicator"), (guiGraphics, deltaTracker) -> {
            class_310 minecraft = class_310.method_1551();
            // This branch needs field_1724 to be present, to carry the attachment, and to have a
            // nonzero cooldown; failing any of these falls through to the field_1719 branch.
            if (minecraft.field_1724 != null && minecraft.field_1724.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT) != null &&
                    minecraft.field_1724.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0) != 0) {
                // Returns without drawing when field_1761 is null, when its method_2920 equals
                // field_9219, when method_31044().method_31034() is false, or when field_1842 is
                // true.
                if (minecraft.field_1761 == null || minecraft.field_1761.method_2920() == class_1934.field_9219 || !minecraft.field_1690.method_31044().method_31034() || minecraft.field_1690.field_1842) {
                    return;
                }
                // Fill height of the indicator grows as the cooldown runs out
                int fillHeight = (int) Math.ceil(((20 - minecraft.field_1724.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0)) / 3f));
                // The full 16 by 16 background is drawn at the same x and y that the region and
                // the foreground use, so the three line up.
                guiGraphics.method_70846(
                        class_10799.field_56883,
                        class_2960.method_60655(Silksong.MOD_ID, "hud/dash_indicator_background"),
                        16,
                        16,
                        0,
                        0,
                        (guiGraphics.method_51421() - 16) / 2 + 1,
                        guiGraphics.method_51443() / 2 + 16,
                        16,
                        16
                );

                // Limits the next draw to rows 12 - fillHeight through 16 of the icon, so the
                // visible foreground is 4 + fillHeight pixels tall: 4 at 0 and 11 at 7.
                guiGraphics.method_44379((guiGraphics.method_51421() - 16) / 2 + 1, guiGraphics.method_51443() / 2 + 16 + 12 - fillHeight, (guiGraphics.method_51421() - 16) / 2 + 1 + 16, guiGraphics.method_51443() / 2 + 16 + 16);

                // The foreground has the same size and position as the background, so only the
                // rows inside the region show on top of it.
                guiGraphics.method_70846(
                        class_10799.field_56883,
                        class_2960.method_60655(Silksong.MOD_ID, "hud/dash_indicator"),
                        16,
                        16,
                        0,
                        0,
                        (guiGraphics.method_51421() - 16) / 2 + 1,
                        guiGraphics.method_51443() / 2 + 16,
                        16,
                        16
                );

                // Releases the limit set before the foreground draw, so drawing after this element
                // is not kept to the indicator rows.
                guiGraphics.method_44380();

            } else if (minecraft.field_1719 != null && minecraft.field_1719.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0) != 0) {
                if (minecraft.field_1761 == null || !minecraft.field_1690.method_31044().method_31034() || minecraft.field_1690.field_1842) {
                    return;
                }
                // The same formula as in the first branch; a cooldown of 7 gives ceil(13 / 3) = 5,
                // so the foreground shows 9 rows.
                int fillHeight = (int) Math.ceil(((20 - minecraft.field_1719.getAttachedOrElse(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0)) / 3f));
                guiGraphics.method_70846(
                        class_10799.field_56883,
                        class_2960.method_60655(Silksong.MOD_ID, "hud/dash_indicator_background"),
                        16,
                        16,
                        0,
                        0,
                        (guiGraphics.method_51421() - 16) / 2 + 1,
                        guiGraphics.method_51443() / 2 + 16,
                        16,
                        16
                );

                guiGraphics.method_44379((guiGraphics.method_51421() - 16) / 2 + 1, guiGraphics.method_51443() / 2 + 16 + 12 - fillHeight, (guiGraphics.method_51421() - 16) / 2 + 1 + 16, guiGraphics.method_51443() / 2 + 16 + 16);

                guiGraphics.method_70846(
                        class_10799.field_56883,
                        class_2960.method_60655(Silksong.MOD_ID, "hud/dash_indicator"),
                        16,
                        16,
                        0,
                        0,
                        (guiGraphics.method_51421() - 16) / 2 + 1,
                        guiGraphics.method_51443() / 2 + 16,
                        16,
                        16
                );

                guiGraphics.method_44380();

            }
        });

        EntityRendererRegistry.register(SilksongEntityTypes.NEEDLE_ENTITY_TYPE, NeedleEntityRenderer::new);
        EntityRendererRegistry.register(SilksongEntityTypes.PIN_ENTITY_TYPE, PinEntityRenderer::new);
        // PIMPILLO_ENTITY_TYPE uses the stock class_953 renderer, unlike the two types above,
        // which use the mod's own renderers.
        EntityRendererRegistry.register(SilksongEntityTypes.PIMPILLO_ENTITY_TYPE, class_953::new);
    }

}
