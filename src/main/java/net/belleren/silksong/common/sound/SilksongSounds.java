/*
 * Creates sound events under the silksong namespace and registers each in field_41172 from static
 * field initialisers, so all five exist once the class is loaded.
 */
package net.belleren.silksong.common.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class SilksongSounds {

    public static final class_3414 NEEDLE_SWEEP = register("needle_sweep");

    /**
     * Builds the id, makes the event from it with method_47908, and returns what method_10230
     * returns, so each constant holds the registered object.
     */
    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("silksong", name);
        class_3414 soundEvent = class_3414.method_47908(id);
        return class_2378.method_10230(class_7923.field_41172, id, soundEvent);
    }

    /**
     * Static fields initialise top to bottom, so these run after NEEDLE_SWEEP; the helper can sit
     * between them because it is a method, not a field.
     */
    public static final class_3414 DASH = register("dash");
    public static final class_3414 NEEDLE_THROW = register("needle_throw");
    public static final class_3414 NEEDLE_PIERCE = register("needle_pierce");
    public static final class_3414 NEEDLE_CATCH = register("needle_catch");

    /**
     * Empty overload of register: calling it loads the class, which triggers all five static
     * registrations.
     */
    public static void register() {
    }
}
