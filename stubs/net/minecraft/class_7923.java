// Stand-in for Minecraft's Registries (class_7923): only what this mod calls.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.key("sound_event"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.key("data_component_type"));
    public static final class_2378<class_9360.class_8745<?>> field_56404 = new class_2378<>(class_7924.key("data_component_predicate_type"));
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.key("mob_effect"));
    public static final class_2378<class_2400> field_41180 = new class_2378<>(class_7924.key("particle_type"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
}
