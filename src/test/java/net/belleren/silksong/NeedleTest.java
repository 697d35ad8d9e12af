/*
 * Exercises the thrown needle and pin: the throw, the thrower's slowdown and cooldowns, the return
 * and catch, pinning and pulling on an entity hit, sticking in a block or entering a portal,
 * clearing a dropped stack's thrown state, and the renderers. Helpers equip an item, throw it and
 * report the new entity, place targets, and tick until an entity is removed.
 */
package net.belleren.silksong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.entity.NeedleEntity;
import net.belleren.silksong.common.entity.PinEntity;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.sound.SilksongSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9334;
import net.minecraft.class_9797;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class NeedleTest extends Scene {
    /**
     * Returns the equipped stack so tests can watch its components change.
     */
    private class_1799 start(class_1792 item) throws ReflectiveOperationException {
        start();
        class_1799 stack = new class_1799(item);
        player.equipStack(class_1304.field_6173, stack);
        return stack;
    }

    /**
     * Returns the first entity the use added, or null when nothing spawned; that null is how a
     * refused throw is detected.
     */
    private class_1665 throwIt() {
        int before = server.world.entities.size();
        client.field_1761.useItem(class_1268.field_5808);
        return server.world.entities.size() > before ? (class_1665) server.world.entities.get(before) : null;
    }

    private class_1309 targetAt(double z) {
        class_1309 target = new class_1309(null, server.world) {
        };
        target.pos = new class_243(0, 0, z);
        server.world.entities.add(target);
        return target;
    }

    /**
     * Ticks at most 21 times, then fails if the entity is still present, which bounds the return
     * flight.
     */
    private void tickUntilGone(class_1297 entity) {
        for (int i = 0; i < 21 && !entity.removed; i++) server.tick();
        assertTrue(entity.removed);
    }

    private boolean played(class_3414 sound) {
        return server.world.sounds.stream().anyMatch(recorded -> recorded.sound() == sound);
    }

    @Test
    void usingTheNeedleThrowsItSlowsTheThrowerAndStartsTheCooldowns() throws ReflectiveOperationException {
        class_1799 needle = start(SilksongItems.NEEDLE);
        player.velocity = new class_243(0, 0, 1);
        class_1665 thrown = throwIt();

        assertTrue(thrown instanceof NeedleEntity);
        // The thrower was moving at z 1; after the throw the needle flies at 2.5 and the thrower
        // is slowed to 0.2.
        assertEquals(2.5, thrown.velocity.field_1350, 1e-6);
        assertEquals(0.2, player.velocity.field_1350, 1e-6);
        // The held stack becomes thrown at frame 1, and a pin stack is on cooldown as well.
        assertEquals(true, needle.method_58694(SilksongComponents.NEEDLE_THROWN));
        assertEquals(1, needle.method_58694(SilksongComponents.NEEDLE_FRAME));
        assertTrue(played(SilksongSounds.NEEDLE_THROW));
        assertTrue(player.cooldowns.isCoolingDown(new class_1799(SilksongItems.PIN)));

        // Removing the entity by hand does not end the throw at once. The frame counts up by one
        // per tick, 1 plus 19 ticks gives 20, and the twentieth tick resets thrown to false and
        // frame to 0.
        thrown.method_31472();
        for (int i = 0; i < 19; i++) server.tick();
        assertEquals(20, needle.method_58694(SilksongComponents.NEEDLE_FRAME));
        server.tick();
        assertEquals(false, needle.method_58694(SilksongComponents.NEEDLE_THROWN));
        assertEquals(0, needle.method_58694(SilksongComponents.NEEDLE_FRAME));
        // Right after that reset a new throw is still refused.
        assertNull(throwIt());

        // Ten ticks later, a thrown pin in slot 4 blocks the needle. After the slot is cleared and
        // 30 more ticks pass, the needle throws again.
        for (int i = 0; i < 10; i++) server.tick();
        class_1799 thrownPin = new class_1799(SilksongItems.PIN);
        thrownPin.method_57379(SilksongComponents.NEEDLE_THROWN, true);
        player.inventory.main.set(4, thrownPin);
        assertNull(throwIt());
        player.inventory.main.set(4, class_1799.field_8037);
        for (int i = 0; i < 30; i++) server.tick();
        assertTrue(throwIt() instanceof NeedleEntity);
    }

    @Test
    void needleThrownIntoTheOpenTurnsBackAndIsCaught() throws ReflectiveOperationException {
        class_1799 needle = start(SilksongItems.NEEDLE);
        class_1665 thrown = throwIt();
        // A spare needle marked thrown in slot 1 shows the catch clears the flag on that stack as
        // well as on the held one.
        class_1799 spare = new class_1799(SilksongItems.NEEDLE);
        spare.method_57379(SilksongComponents.NEEDLE_THROWN, true);
        player.inventory.main.set(1, spare);
        double farthest = 0;
        // For eight ticks the needle moves away along z while the thrower has no gravity. Two
        // ticks later it is closer, so it has turned back.
        for (int i = 0; i < 8; i++) {
            server.tick();
            assertTrue(thrown.pos.field_1350 > farthest);
            farthest = thrown.pos.field_1350;
            assertTrue(player.noGravity);
        }
        server.tick();
        server.tick();
        assertTrue(thrown.pos.field_1350 < farthest);

        tickUntilGone(thrown);
        assertTrue(played(SilksongSounds.NEEDLE_CATCH));
        assertEquals(false, needle.method_58694(SilksongComponents.NEEDLE_THROWN));
        assertEquals(false, spare.method_58694(SilksongComponents.NEEDLE_THROWN));
        assertFalse(player.noGravity);
    }

    @Test
    void needleThatHitsAnEntityPinsItResetsTheDashAndPullsTheThrowerIn() throws ReflectiveOperationException {
        start(SilksongItems.NEEDLE);
        class_1309 target = targetAt(5);
        player.setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 20);
        class_1665 thrown = throwIt();
        server.tick();
        server.tick();

        // Target at z 5: the hit takes health to 17, resets the dash, and pushes the thrower along
        // z faster than 0.2.
        assertEquals(17, target.health);
        assertEquals(0, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
        assertEquals(true, player.getAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND));
        assertTrue(player.velocity.field_1350 > 0.2);
        // While pinned, velocity given to the target is zeroed on the next tick, and the catch
        // deals damage again, from 17 to 15.
        target.velocity = new class_243(0, 1, 0);
        server.tick();
        assertEquals(0, target.velocity.length());

        tickUntilGone(thrown);
        assertTrue(played(SilksongSounds.NEEDLE_CATCH));
        assertEquals(15, target.health);
    }

    @Test
    void needleStuckInABlockOrAPortalPullsTheThrowerToIt() throws ReflectiveOperationException {
        start(SilksongItems.NEEDLE);
        // Block at (0,1,4): after two ticks the needle is stuck with the pierce sound, and by the
        // catch the thrower has been pulled past z 2.5.
        server.world.blocks.put(new class_2338(0, 1, 4), new class_2680(true, null));
        class_1665 thrown = throwIt();
        server.tick();
        server.tick();
        assertTrue(thrown.method_65059());
        assertTrue(played(SilksongSounds.NEEDLE_PIERCE));
        tickUntilGone(thrown);
        assertTrue(played(SilksongSounds.NEEDLE_CATCH));
        assertTrue(player.pos.field_1350 > 2.5);

        // A glinting needle gives an enchanted entity. Flying into the portal block at z 2 sets
        // NEEDLE_PULL, stops the needle and pulls the thrower.
        class_1799 glinting = start(SilksongItems.NEEDLE);
        glinting.method_57379(class_9334.field_49641, true);
        server.world.blocks.put(new class_2338(0, 1, 2), new class_2680(false, new class_9797() {
        }));
        NeedleEntity entering = (NeedleEntity) throwIt();
        assertTrue(entering.isEnchanted());
        server.tick();
        assertEquals(true, entering.getAttached(SilksongAttachmentTypes.NEEDLE_PULL));
        assertEquals(0, entering.velocity.length());
        assertTrue(player.velocity.field_1350 > 0.2);
    }

    @Test
    void pinHitsCatchesAndDealsItsDamageThroughPinEntity() throws ReflectiveOperationException {
        start(SilksongItems.PIN);
        class_1309 target = targetAt(5);
        class_1665 thrown = throwIt();
        // The pin follows the needle's flow through PinEntity: the same damage, pull, catch and
        // gravity restore.
        assertTrue(thrown instanceof PinEntity);
        server.tick();
        server.tick();
        assertEquals(17, target.health);
        assertTrue(player.velocity.field_1350 > 0.2);
        tickUntilGone(thrown);
        assertTrue(played(SilksongSounds.NEEDLE_CATCH));
        assertEquals(15, target.health);
        assertFalse(player.noGravity);
    }

    @Test
    void droppedNeedleLosesItsThrownStateOnTheNextTick() throws ReflectiveOperationException {
        start(SilksongItems.NEEDLE);
        // A dropped stack still marked thrown at frame 7 loses both components after one tick as
        // an item entity.
        class_1799 dropped = new class_1799(SilksongItems.NEEDLE);
        dropped.method_57379(SilksongComponents.NEEDLE_THROWN, true);
        dropped.method_57379(SilksongComponents.NEEDLE_FRAME, 7);
        server.world.entities.add(new class_1542(server.world, 0, 0, 3, dropped));
        server.tick();
        assertNull(dropped.method_58694(SilksongComponents.NEEDLE_THROWN));
        assertNull(dropped.method_58694(SilksongComponents.NEEDLE_FRAME));
    }

    @Test
    void renderersDrawTheGlintingItemAndALineToTheHandUntilRemoved() throws ReflectiveOperationException {
        for (class_1792 item : List.of(SilksongItems.NEEDLE, SilksongItems.PIN)) {
            // For each item with glint forced on, the renderer draws the glinting item and a
            // two-vertex line from the origin to (-0.525, -0.25, -1.5).
            start(item).method_57379(class_9334.field_49641, true);
            class_1665 thrown = throwIt();
            server.tick();
            class_4597 rendered = new class_4597();
            client.entityRenderDispatcher.render(thrown, new class_4587(), rendered);
            assertSame(item, rendered.items.get(0).method_7909());
            assertTrue(rendered.items.get(0).method_7958());
            assertEquals(2, rendered.vertices.size());
            assertEquals(new Vector3f(), rendered.vertices.get(0));
            assertEquals(-0.525f, rendered.vertices.get(1).x, 1e-4);
            assertEquals(-0.25f, rendered.vertices.get(1).y, 1e-4);
            assertEquals(-1.5f, rendered.vertices.get(1).z, 1e-4);

            // Once the entity is removed, only the item is drawn and the line is gone.
            thrown.method_31472();
            rendered = new class_4597();
            client.entityRenderDispatcher.render(thrown, new class_4587(), rendered);
            assertEquals(1, rendered.items.size());
            assertTrue(rendered.vertices.isEmpty());
        }
    }
}
