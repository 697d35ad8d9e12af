// Stand-in for Minecraft's World (class_1937): holds entities and solid blocks; sounds, particles and explosions are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, new class_243(x, y, z)));
    }

    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Particle velocity is ignored; only the type and position are recorded.
        particles.add(new Particle(type, new class_243(x, y, z)));
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
        // Explosions are only recorded here; no blocks or entities are harmed, unlike Minecraft.
        explosions.add(new Explosion(source, new class_243(x, y, z), power));
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : entities) {
            if (!entity.removed && entity.uuid.equals(uuid)) return entity;
        }
        return null;
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public enum class_7867 {
        field_40888
    }

    public record Sound(class_3414 sound, class_243 pos) {
    }

    public record Particle(class_2400 type, class_243 pos) {
    }

    public record Explosion(class_1297 source, class_243 pos, float power) {
    }
}
