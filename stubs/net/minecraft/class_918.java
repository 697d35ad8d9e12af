// Stand-in for Minecraft's ItemRenderer (class_918): records the rendered stack.
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        vertexConsumers.items.add(stack);
    }
}
