// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953): renders a thrown item's stack.
package net.minecraft;

public class class_953<T extends class_3857> extends class_897<T, class_953.State> {
    public class_953(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public State method_55269() {
        return new State();
    }

    @Override
    public void method_62354(T entity, State state, float tickDelta) {
        state.stack = entity.getStack();
    }

    @Override
    public void method_3936(State state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_310 client = class_310.method_1551();
        // Draws the stack with no scaling or turn toward the camera, which Minecraft's renderer
        // applies first.
        client.method_1480().method_23178(state.stack, class_811.field_4321, light, class_4608.field_21444, matrices, vertexConsumers, client.field_1687, 0);
    }

    public static class State extends class_10017 {
        private class_1799 stack;
    }
}
