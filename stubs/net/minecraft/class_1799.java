// Stand-in for Minecraft's ItemStack (class_1799): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, unlike Minecraft, which returns the air item.
        return isEmpty() ? null : item;
    }

    public boolean method_31574(class_1792 item) {
        return !isEmpty() && this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !isEmpty() && tag.contains(item.settings.key.id());
    }

    public boolean method_7958() {
        return method_58695(class_9334.field_49641, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.gameMode == class_1934.field_9220)) count -= amount;
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }
}
