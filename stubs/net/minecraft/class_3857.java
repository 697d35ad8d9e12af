// Stand-in for Minecraft's ThrownItemEntity (class_3857): a projectile that shows an item.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private class_1799 stack = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        super(type, owner, world);
        this.stack = stack;
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        super(type, world);
        this.pos = new class_243(x, y, z);
        this.stack = stack;
    }

    protected abstract class_1792 method_16942();

    public class_1799 getStack() {
        return stack.isEmpty() ? new class_1799(method_16942()) : stack;
    }
}
