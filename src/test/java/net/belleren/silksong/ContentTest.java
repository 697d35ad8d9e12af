/*
 * Exercises the mod's content in the Scene world: pimpillos thrown until they explode, masks worn
 * as helmets that enable the dash, the item tab contents, the hornet effect, the sweep particle's
 * sprite steps, and needle predicates read from JSON. Each test calls start, drives the client,
 * ticks the server and inspects what the world recorded.
 */
package net.belleren.silksong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.belleren.silksong.common.armour.MaskArmourMaterial;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.entity.PimpilloEntity;
import net.belleren.silksong.common.item.SilksongItemGroups;
import net.belleren.silksong.common.item.SilksongItemTags;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.particle.SilksongParticleTypes;
import net.belleren.silksong.common.potion.HornetEffect;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4003;
import net.minecraft.class_4081;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9360;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ContentTest extends Scene {
    /**
     * Returns the last entity in the server world, which is the new pimpillo only if the use just
     * spawned one.
     */
    private PimpilloEntity throwPimpillo() {
        client.field_1761.useItem(class_1268.field_5808);
        return (PimpilloEntity) server.world.entities.get(server.world.entities.size() - 1);
    }

    @Test
    void pimpilloIsThrownAndExplodesOnWhatItHits() throws ReflectiveOperationException {
        start();
        // Three items, so the count can be seen dropping to two in the default mode and then
        // staying at two in creative.
        class_1799 pimpillos = new class_1799(SilksongItems.PIMPILLO, 3);
        player.equipStack(class_1304.field_6173, pimpillos);
        // A bare anonymous living entity serves as the target, placed at z 5 in the throw's path.
        class_1309 target = new class_1309(null, server.world) {
        };
        target.pos = new class_243(0, 0, 5);
        server.world.entities.add(target);

        PimpilloEntity atTarget = throwPimpillo();
        assertEquals(2, pimpillos.count);
        class_4597 rendered = new class_4597();
        client.entityRenderDispatcher.render(atTarget, new class_4587(), rendered);
        assertSame(SilksongItems.PIMPILLO, rendered.items.get(0).method_7909());
        // After one tick a particle of the asserted type sits at z 1.5, one tick of travel at the
        // throw speed of 1.5.
        server.tick();
        assertEquals(class_2398.field_11248, server.world.particles.get(0).type());
        assertEquals(1.5, server.world.particles.get(0).pos().field_1350, 1e-6);
        // Two more ticks reach the target. The explosion is credited to the thrower, has power 2,
        // happens at the entity's own z, and the entity is removed.
        server.tick();
        server.tick();
        class_1937.Explosion explosion = server.world.explosions.get(0);
        assertSame(player, explosion.source());
        assertEquals(2.0f, explosion.power());
        assertEquals(atTarget.pos.field_1350, explosion.pos().field_1350);
        assertTrue(atTarget.removed);

        // Second throw: with the target gone, a block at (0,1,3) is hit instead. Creative mode
        // keeps the count at two, and two ticks are enough to explode there.
        target.method_31472();
        server.world.blocks.put(new class_2338(0, 1, 3), new class_2680(true, null));
        player.gameMode = class_1934.field_9220;
        PimpilloEntity atBlock = throwPimpillo();
        assertEquals(2, pimpillos.count);
        server.tick();
        server.tick();
        assertEquals(2, server.world.explosions.size());
        assertTrue(atBlock.removed);
    }

    @Test
    void eachMaskIsAHelmetOfItsMaterialThatLetsTheWearerDash() throws ReflectiveOperationException {
        // Map.of has no set iteration order, so each mask starts a fresh scene and cannot depend
        // on the others.
        Map<class_1792, class_1741> masks = Map.of(SilksongItems.MASK, MaskArmourMaterial.MASK_ARMOR,
                SilksongItems.DARK_MASK, MaskArmourMaterial.DARK_MASK_ARMOR, SilksongItems.LACE_MASK, MaskArmourMaterial.LACE_MASK_ARMOR);
        for (Map.Entry<class_1792, class_1741> mask : masks.entrySet()) {
            start();
            assertSame(mask.getValue(), mask.getKey().settings.material);
            player.equipStack(class_1304.field_6173, new class_1799(mask.getKey()));
            // Using a mask moves it from the main hand to the head slot, leaves the hand empty,
            // and the worn stack carries the MASKS tag.
            client.field_1761.useItem(class_1268.field_5808);
            class_1799 worn = player.method_6118(class_1304.field_6169);
            assertSame(mask.getKey(), worn.method_7909());
            assertTrue(worn.method_31573(SilksongItemTags.MASKS));
            assertTrue(player.method_6047().isEmpty());

            // The server tick before the key press matters: DashTest shows that without it the
            // cooldown attachment does not exist and no dash happens.
            server.tick();
            KeyBindingHelper.press(GLFW.GLFW_KEY_C);
            client.tick();
            assertEquals(20, player.getAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT));
        }
    }

    @Test
    void silksongTabAndCombatTabListTheSixItems() throws ReflectiveOperationException {
        start();
        // Order matters here: both tabs must list exactly this sequence, which differs from the
        // order of registration.
        List<class_1792> six = List.of(SilksongItems.NEEDLE, SilksongItems.PIMPILLO, SilksongItems.MASK,
                SilksongItems.DARK_MASK, SilksongItems.PIN, SilksongItems.LACE_MASK);
        class_1761 tab = class_7923.field_44687.entries.get(class_2960.method_60655("silksong", "silksong_items"));
        assertSame(SilksongItems.NEEDLE, tab.icon.get().method_7909());
        assertEquals("itemgroup.silksong.silksong_items", tab.displayName.key());
        assertEquals(six, class_1761.entries(SilksongItemGroups.SILKSONG_ITEMS).stream().map(class_1799::method_7909).toList());
        // The second tab, class_7706.field_40202, must list the same six items in the same order.
        assertEquals(six, class_1761.entries(class_7706.field_40202).stream().map(class_1799::method_7909).toList());
    }

    @Test
    void hornetIsABeneficialWhiteEffect() throws ReflectiveOperationException {
        start();
        class_1291 hornet = class_7923.field_41174.entries.get(class_2960.method_60655("silksong", "hornet"));
        // The effect read from the registry by id must be the very object the mod holds, with the
        // asserted category and colour 0xFFFFFF.
        assertSame(HornetEffect.HORNET_EFFECT.value(), hornet);
        assertEquals(class_4081.field_18271, hornet.category);
        assertEquals(0xFFFFFF, hornet.color);
    }

    @Test
    void sweepParticleStepsItsSpritesByAgeAndEnds() throws ReflectiveOperationException {
        start();
        class_4003 particle = (class_4003) ParticleFactoryRegistry.getInstance().factories.get(SilksongParticleTypes.NEEDLE_SWEEP_ATTACK)
                .method_3090(SilksongParticleTypes.NEEDLE_SWEEP_ATTACK, client.field_1687, 0, 0, 0, 0, 0, 0);
        List<String> sprites = new ArrayList<>(List.of(particle.sprite.path()));
        for (int i = 0; i < 4; i++) {
            particle.method_3070();
            sprites.add(particle.sprite.path());
            assertTrue(particle.isAlive());
        }
        particle.method_3070();
        assertFalse(particle.isAlive());
        // Five entries: the constructor's _0, then ticks at ages 1 to 4 give _0, _1, _2 and _3.
        // The fifth tick ends the particle.
        assertEquals(List.of("needle_sweep_attack_0", "needle_sweep_attack_0", "needle_sweep_attack_1",
                "needle_sweep_attack_2", "needle_sweep_attack_3"), sprites);
    }

    @Test
    void predicatesReadFromTheirWrittenFormMatchANeedleStackByItsThrownStateAndFrame() throws ReflectiveOperationException {
        start();
        class_9360 thrownPredicate = class_9360.read("silksong:needle_thrown", JsonParser.parseString("{\"thrown\": true}"));
        class_9360 frame0 = class_9360.read("silksong:needle_frame", JsonParser.parseString("{\"frame\": 0}"));
        class_9360 frame1 = class_9360.read("silksong:needle_frame", JsonParser.parseString("{\"frame\": 1}"));
        class_1799 fresh = new class_1799(SilksongItems.NEEDLE);
        class_1799 thrown = new class_1799(SilksongItems.NEEDLE);
        player.equipStack(class_1304.field_6173, thrown);
        // Using the needle marks the held stack thrown and sets its frame to 1, so the fresh and
        // the thrown stack differ in both components.
        client.field_1761.useItem(class_1268.field_5808);

        assertFalse(thrownPredicate.method_58161(fresh));
        assertTrue(thrownPredicate.method_58161(thrown));
        assertTrue(frame0.method_58161(fresh));
        assertTrue(frame1.method_58161(thrown));
        assertFalse(frame0.method_58161(thrown));
        // A frame predicate with no frame field is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> class_9360.read("silksong:needle_frame", JsonParser.parseString("{}")));
    }
}
