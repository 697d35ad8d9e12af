// Stand-in for Minecraft's RenderLayer (class_1921): only what this mod calls.
package net.minecraft;

public class class_1921 {
    private static final class_1921 LINE_STRIP = new class_1921();

    public static class_1921 method_34572() {
        return LINE_STRIP;
    }
}
