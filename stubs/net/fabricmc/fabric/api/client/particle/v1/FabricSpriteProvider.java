// Stand-in for Fabric API's FabricSpriteProvider: the textures that the particle's file lists, picked by age.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_4002;

public final class FabricSpriteProvider implements class_4002 {
    private final List<class_2960> sprites = new ArrayList<>();

    FabricSpriteProvider(class_2960 particle) {
        String file = "assets/" + particle.namespace() + "/particles/" + particle.path() + ".json";
        for (JsonElement texture : Launcher.readJson(file).getAsJsonArray("textures")) {
            sprites.add(class_2960.parse(texture.getAsString()));
        }
    }

    /**
     * Returns the texture identifier, not a loaded sprite as the game does.
     */
    @Override
    public class_2960 method_18139(int age, int maxAge) {
        return sprites.get(age * (sprites.size() - 1) / maxAge);
    }
}
