// Stand-in for Minecraft's DataComponentTypes (class_9334): only what this mod calls.
package net.minecraft;

public class class_9334 {
    public static final class_9331<Boolean> field_49641 = class_9331.<Boolean>method_57873().method_57880();
}
