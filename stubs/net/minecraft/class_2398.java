// Stand-in for Minecraft's ParticleTypes (class_2398): only what this mod calls.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11248 = new class_2400();
}
