// Stand-in for Minecraft's VertexConsumer (class_4588): records each vertex's position.
package net.minecraft;

import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    private final List<Vector3f> vertices;

    class_4588(List<Vector3f> vertices) {
        this.vertices = vertices;
    }

    public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        vertices.add(entry.pose.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public class_4588 method_39415(int argb) {
        // Colour is dropped here; only positions are kept.
        return this;
    }

    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        return this;
    }
}
