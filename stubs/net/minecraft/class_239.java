// Stand-in for Minecraft's HitResult (class_239): only what this mod calls.
package net.minecraft;

public class class_239 {
}
