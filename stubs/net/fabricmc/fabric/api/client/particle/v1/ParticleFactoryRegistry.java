// Stand-in for Fabric API's ParticleFactoryRegistry: makes each factory with the sprites of its particle file.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2400;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    public final Map<class_2400, class_707<class_2400>> factories = new LinkedHashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        // The factory is created at once, not deferred until sprites load as in Fabric.
        factories.put(type, factory.create(new FabricSpriteProvider(class_7923.field_41180.getId(type))));
    }

    public interface PendingParticleFactory<T> {
        class_707<T> create(FabricSpriteProvider spriteProvider);
    }
}
