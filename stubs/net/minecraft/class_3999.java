// Stand-in for Minecraft's ParticleTextureSheet (class_3999): only what this mod calls.
package net.minecraft;

public enum class_3999 {
    field_17829
}
