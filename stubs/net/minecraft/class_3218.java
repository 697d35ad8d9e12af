// Stand-in for Minecraft's ServerWorld (class_3218): ticks every entity it holds.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public Iterable<class_1297> method_27909() {
        return entities;
    }

    public void method_65096(class_2400 type, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        // Count, spread and speed are ignored; one particle is recorded.
        particles.add(new Particle(type, new class_243(x, y, z)));
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) entity.method_5773();
        }
        entities.removeIf(entity -> entity.removed);
    }
}
