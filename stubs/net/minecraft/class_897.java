// Stand-in for Minecraft's EntityRenderer (class_897): only what this mod calls.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.dispatcher();
    }

    public abstract S method_55269();

    /**
     * Empty here; Minecraft's base fills position, age and other shared state.
     */
    public void method_62354(T entity, S state, float tickDelta) {
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
