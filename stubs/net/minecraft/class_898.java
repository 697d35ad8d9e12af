// Stand-in for Minecraft's EntityRenderDispatcher (class_898): renders an entity through its registered renderer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    public final class_315 field_4692;
    public final class_4184 field_4686 = new class_4184();

    public class_898(class_315 options) {
        this.field_4692 = options;
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297, S extends class_10017> void render(E entity, class_4587 matrices, class_4597 vertexConsumers) {
        // A new renderer per call, full-bright; Minecraft reuses renderers built at resource
        // reload.
        class_5617<E> factory = (class_5617<E>) EntityRendererRegistry.FACTORIES.get(entity.type);
        class_897<E, S> renderer = (class_897<E, S>) factory.create(new class_5617.class_5618(this));
        S state = renderer.method_55269();
        renderer.method_62354(entity, state, 1);
        renderer.method_3936(state, matrices, vertexConsumers, 0xF000F0);
    }
}
