// Stand-in for Minecraft's Registry (class_2378): only what this mod calls, plus listing and lookup.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    public static final List<class_2378<?>> ALL = new ArrayList<>();
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_5321<? extends class_2378<T>> key;

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
        ALL.add(this);
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A duplicate id silently replaces the earlier entry here, whereas Minecraft's registry
        // throws.
        registry.entries.put(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.id(), entry);
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return new class_6880<>(method_10230(registry, id, entry));
    }
}
