// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943); its constants stand for the handlers.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Boolean> field_13323 = new class_2943<>();
}
