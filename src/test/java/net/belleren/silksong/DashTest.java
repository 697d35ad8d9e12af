/*
 * Exercises the dash. Pressing C with a mask worn pushes the player, plays a sound and starts a
 * 20-tick cooldown that counts down on server ticks. Without a mask, with a thrown needle, or
 * before the cooldown attachment exists, nothing happens. A needle hit resets the dash, and the
 * HUD indicator draws only under the asserted conditions.
 */
package net.belleren.silksong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.sound.SilksongSounds;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_5498;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class DashTest extends Scene {
    /**
     * With mask set, the mask is equipped and used, so it ends up worn on the head.
     */
    private void start(boolean mask) throws ReflectiveOperationException {
        start();
        if (mask) {
            player.equipStack(class_1304.field_6173, new class_1799(SilksongItems.MASK));
            client.field_1761.useItem(class_1268.field_5808);
        }
    }

    /**
     * Several presses are queued before a single client tick; the first test shows the queue
     * drained to 0 and only one dash made.
     */
    private void pressDash(int times) {
        for (int i = 0; i < times; i++) KeyBindingHelper.press(GLFW.GLFW_KEY_C);
        client.tick();
    }

    private static void assertVec(double x, double y, double z, class_243 vec) {
        assertEquals(x, vec.field_1352, 1e-6);
        assertEquals(y, vec.field_1351, 1e-6);
        assertEquals(z, vec.field_1350, 1e-6);
    }

    @Test
    void maskedPlayerDashesOnCThenWaitsOutTheCooldownOnTheGround() throws ReflectiveOperationException {
        start(true);
        server.tick();
        pressDash(2);

        // With pitch 0 the push is (0, 0.5, 1), the cooldown is 20, the ground flag is false, and
        // one dash sound plays at the player's position.
        assertVec(0, 0.5, 1, player.velocity);
        assertEquals(20, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
        assertEquals(false, player.getAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND));
        assertEquals(1, server.world.sounds.size());
        assertEquals(SilksongSounds.DASH, server.world.sounds.get(0).sound());
        assertVec(0, 0, 0, server.world.sounds.get(0).pos());
        assertEquals(0, KeyBindingHelper.KEYS.get(0).timesPressed);

        // Nineteen server ticks take the cooldown from 20 to 1. Velocity is zeroed first, so a
        // refused dash shows as no change.
        for (int i = 0; i < 19; i++) server.tick();
        player.velocity = class_243.field_1353;
        pressDash(1);
        assertVec(0, 0, 0, player.velocity);
        assertEquals(1, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));

        // One more tick reaches 0. At pitch -30 the push along z becomes √3/2, the cosine of 30°,
        // while y stays 0.5.
        server.tick();
        assertEquals(0, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
        player.pitch = -30;
        pressDash(1);
        assertVec(0, 0.5, Math.sqrt(3) / 2, player.velocity);
        assertEquals(2, server.world.sounds.size());
    }

    @Test
    void noDashWithoutMaskWhileNeedleThrownOrBeforeCooldownExists() throws ReflectiveOperationException {
        // Three refusals: no mask; a mask with a thrown needle in inventory slot 5 rather than the
        // hand; and a mask without a server tick first, which leaves the cooldown attachment null.
        start(false);
        server.tick();
        pressDash(1);
        assertVec(0, 0, 0, player.velocity);

        start(true);
        class_1799 needle = new class_1799(SilksongItems.NEEDLE);
        needle.method_57379(SilksongComponents.NEEDLE_THROWN, true);
        player.inventory.main.set(5, needle);
        server.tick();
        pressDash(1);
        assertVec(0, 0, 0, player.velocity);

        start(true);
        pressDash(1);
        assertVec(0, 0, 0, player.velocity);
        assertNull(player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
    }

    @Test
    void needleHitResetsDashButAThrownNeedleRefusesTheAttack() throws ReflectiveOperationException {
        start(false);
        class_1309 target = new class_1309(null, server.world) {
        };
        server.world.entities.add(target);
        player.equipStack(class_1304.field_6173, new class_1799(SilksongItems.NEEDLE));
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 20);
        player.setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, false);

        // No mask is needed here: a needle hit alone sets the cooldown to 0 and the ground flag to
        // true, and health drops to 19.
        client.field_1761.attack(target);
        assertEquals(0, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
        assertEquals(true, player.getAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND));
        assertEquals(19, target.health);

        // With the held needle marked thrown, the attack is refused: no damage, and the cooldown
        // stays at 20.
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 20);
        player.method_6047().method_57379(SilksongComponents.NEEDLE_THROWN, true);
        client.field_1761.attack(target);
        assertEquals(19, target.health);
        assertEquals(20, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
    }

    private List<class_332.Draw> drawHud() {
        class_332 context = new class_332(427, 240);
        HudElementRegistry.render(context);
        return context.draws;
    }

    @Test
    void indicatorDrawsOnlyDuringACooldownInFirstPerson() throws ReflectiveOperationException {
        start(false);
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 11);
        // At cooldown 11 the background and then the indicator are drawn at (206, 136) on the 427
        // by 240 context, and the indicator carries four extra bounds.
        assertEquals(List.of(
                new class_332.Draw(class_2960.method_60655("silksong", "hud/dash_indicator_background"), 206, 136, null),
                new class_332.Draw(class_2960.method_60655("silksong", "hud/dash_indicator"), 206, 136, List.of(206, 145, 222, 152))
        ), drawHud());

        // Each of these alone hides the indicator: the option flag field_1842, another
        // perspective, another game mode, and cooldown 0. Setting the cooldown back to 11 shows it
        // again.
        client.field_1690.field_1842 = true;
        assertTrue(drawHud().isEmpty());
        client.field_1690.field_1842 = false;
        client.field_1690.perspective = class_5498.field_26665;
        assertTrue(drawHud().isEmpty());
        client.field_1690.perspective = class_5498.field_26664;
        player.gameMode = class_1934.field_9219;
        assertTrue(drawHud().isEmpty());
        player.gameMode = class_1934.field_9215;
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
        assertTrue(drawHud().isEmpty());
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 11);
        assertFalse(drawHud().isEmpty());
    }
}
