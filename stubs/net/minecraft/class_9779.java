// Stand-in for Minecraft's RenderTickCounter (class_9779): only what this mod calls.
package net.minecraft;

public class class_9779 {
}
