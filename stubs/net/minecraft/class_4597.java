// Stand-in for Minecraft's VertexConsumerProvider (class_4597): records rendered items and vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4597 {
    public final List<class_1799> items = new ArrayList<>();
    public final List<Vector3f> vertices = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return new class_4588(vertices);
    }
}
