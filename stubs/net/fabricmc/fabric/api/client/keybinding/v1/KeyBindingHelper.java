// Stand-in for Fabric API's KeyBindingHelper: keeps the registered bindings; a press counts on each bound to its key.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> KEYS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        KEYS.add(keyBinding);
        return keyBinding;
    }

    public static void press(int code) {
        for (class_304 keyBinding : KEYS) {
            if (keyBinding.code == code) keyBinding.timesPressed++;
        }
    }
}
