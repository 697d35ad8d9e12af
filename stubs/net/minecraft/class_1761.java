// Stand-in for Minecraft's ItemGroup (class_1761): only what this mod calls, plus listing a group's entries.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public final Supplier<class_1799> icon;
    public final class_2561 displayName;
    private final class_7914 collector;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName, class_7914 collector) {
        this.icon = icon;
        this.displayName = displayName;
        this.collector = collector;
    }

    public static List<class_1799> entries(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        class_1761 group = class_7923.field_44687.entries.get(key.id());
        if (group != null) group.collector.accept(new class_8128(), entries);
        for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(key).listeners) {
            listener.modifyEntries(entries);
        }
        return entries.stacks;
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 collector;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon, displayName, collector);
        }
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    /**
     * This context is an empty record here, whereas Minecraft's display context carries the
     * enabled features and registry lookups.
     */
    public record class_8128() {
    }
}
