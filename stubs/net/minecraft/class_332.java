// Stand-in for Minecraft's DrawContext (class_332): records textured draws with the scissor they were clipped by.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    public final List<Draw> draws = new ArrayList<>();
    private final int width;
    private final int height;
    private List<Integer> scissor;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_70846(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        draws.add(new Draw(sprite, x, y, scissor));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // Each scissor replaces the last, unlike Minecraft's stack of nested, intersected
        // scissors.
        scissor = List.of(x1, y1, x2, y2);
    }

    public void method_44380() {
        scissor = null;
    }

    public record Draw(class_2960 sprite, int x, int y, List<Integer> scissor) {
    }
}
