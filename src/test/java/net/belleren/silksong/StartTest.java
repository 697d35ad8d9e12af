/*
 * Checks that launching the mod records exactly the expected registrations: items, entity types,
 * sounds, components, predicates, the effect, the particle, the item group, attachments, payloads
 * and receiver, the key, the HUD element, renderers and mixins.
 */
package net.belleren.silksong;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startingTheModRegistersEveryIdItOffers() throws ReflectiveOperationException {
        // The returned server is ignored; only the launcher's record of registrations is checked.
        Launcher.start();
        // The comparison is between sets, so order and repeated records do not matter, and any
        // missing or extra id fails. The key entry records 67, the GLFW code for C that DashTest
        // presses.
        assertEquals(Set.of(
                "item silksong:needle", "item silksong:pin", "item silksong:pimpillo",
                "item silksong:mask", "item silksong:dark_mask", "item silksong:lace_mask",
                "entity_type silksong:needle", "entity_type silksong:pin", "entity_type silksong:pimpillo",
                "sound_event silksong:needle_sweep", "sound_event silksong:dash", "sound_event silksong:needle_throw",
                "sound_event silksong:needle_pierce", "sound_event silksong:needle_catch",
                "data_component_type silksong:needle_frame", "data_component_type silksong:needle_thrown",
                "data_component_predicate_type silksong:needle_thrown", "data_component_predicate_type silksong:needle_frame",
                "mob_effect silksong:hornet", "particle_type silksong:needle_sweep_attack", "item_group silksong:silksong_items",
                "attachment silksong:dash-cooldown", "attachment silksong:dash-has-touched-ground",
                "attachment silksong:needle_pull", "attachment silksong:needle_target",
                "payload c2s silksong:empty_payload", "payload s2c silksong:empty_payload", "receiver silksong:empty_payload",
                "key key.silksong.dash 67", "hud silksong:dash_indicator",
                "renderer silksong:needle", "renderer silksong:pin", "renderer silksong:pimpillo",
                "mixin net.belleren.silksong.mixin.LivingEntityMixin", "mixin net.belleren.silksong.mixin.PlayerEntityMixin"
        ), Set.copyOf(Launcher.registered()));
    }
}
