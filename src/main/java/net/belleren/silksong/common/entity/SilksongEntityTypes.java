/*
 * Registers the mod's three entity types in the silksong namespace when the class loads. Each
 * static field calls register, which builds a registry key from the name and adds the finished
 * type to the entity-type registry.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SilksongEntityTypes {
    public static final class_1299<NeedleEntity> NEEDLE_ENTITY_TYPE = register("needle", NeedleEntity::new);
    public static final class_1299<PinEntity> PIN_ENTITY_TYPE = register("pin", PinEntity::new);
    public static final class_1299<PimpilloEntity> PIMPILLO_ENTITY_TYPE = register("pimpillo", PimpilloEntity::new);

    /**
     * The same key names the registry entry and is passed to the builder's final call, so the
     * built type and its registration carry one id.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("silksong", name));
        return class_2378.method_39197(class_7923.field_41177, key, class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_5905(key));
    }

    /**
     * Empty on purpose: calling it loads the class, so every entity type above gets registered.
     */
    public static void register() {}
}
