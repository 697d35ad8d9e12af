// Stand-in for Minecraft's Camera (class_4184): it looks from the client's camera entity.
package net.minecraft;

public class class_4184 {
    public class_6355 method_36425() {
        return new class_6355(class_310.method_1551().field_1719);
    }

    public static class class_6355 {
        private final class_243 center;
        private final class_243 left;

        /**
         * Ignores pitch and field of view, which Minecraft's camera projection uses.
         */
        private class_6355(class_1297 entity) {
            double yaw = Math.toRadians(entity.yaw);
            this.center = entity.method_5663();
            this.left = new class_243(Math.cos(yaw), 0, Math.sin(yaw));
        }

        public class_243 method_36427(float factorX, float factorY) {
            return center.method_1031(0, factorY, 0).method_1020(left.method_1021(factorX));
        }
    }
}
