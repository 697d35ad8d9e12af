// Stand-in for Fabric API's HudElementRegistry: the mod's elements, run in order; the stand-in draws no vanilla ones.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void attachElementAfter(class_2960 before, class_2960 id, HudElement element) {
        ELEMENTS.put(id, element);
    }

    public static void render(class_332 context) {
        for (HudElement element : ELEMENTS.values()) {
            element.render(context, new class_9779());
        }
    }
}
