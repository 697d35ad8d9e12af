// Stand-in for Minecraft's RegistryEntry (class_6880): only what this mod calls.
package net.minecraft;

public record class_6880<T>(T value) {
}
