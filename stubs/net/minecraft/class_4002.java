// Stand-in for Minecraft's SpriteProvider (class_4002); a sprite stands as its texture id.
package net.minecraft;

public interface class_4002 {
    class_2960 method_18139(int age, int maxAge);
}
