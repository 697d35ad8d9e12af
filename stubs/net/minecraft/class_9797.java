// Stand-in for Minecraft's Portal (class_9797): only what this mod calls.
package net.minecraft;

public interface class_9797 {
}
