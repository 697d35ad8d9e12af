// Stand-in for Minecraft's DataTracker (class_2945): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2943<T> handler) {
        // Each call makes a new key told apart by identity, without Minecraft's per-class
        // numbering.
        return new class_2940<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        values.put(data, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }

        class_2945 build() {
            return new class_2945(values);
        }
    }
}
