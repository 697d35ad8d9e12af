// Stand-in for Minecraft's EntityType (class_1299): only what this mod calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public final class_4049<T> factory;

    private class_1299(class_4049<T> factory) {
        this.factory = factory;
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        /**
         * The key and spawn group are ignored; only the factory is kept.
         */
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory);
        }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
