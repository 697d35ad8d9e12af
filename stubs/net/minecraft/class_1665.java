// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): sticks in solid blocks; players pick it up (class_1657).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private class_1799 stack = class_1799.field_8037;
    private class_1799 weapon;
    private boolean inGround;
    public class_1666 field_7572 = class_1666.field_7592;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 weapon) {
        super(type, owner, world);
        this.stack = stack;
        this.weapon = weapon;
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, class_1799 weapon) {
        super(type, world);
        this.pos = new class_243(x, y, z);
        this.stack = stack;
        this.weapon = weapon;
    }

    @Override
    public void method_5773() {
        // Once stuck in the ground this stub stops ticking altogether, unlike Minecraft, where a
        // stuck projectile keeps ticking so it can be picked up and despawn.
        if (!inGround) super.method_5773();
    }

    @Override
    protected void onBlockHit() {
        inGround = true;
        world.method_43128(null, method_23317(), method_23318(), method_23321(), method_7440(), class_3419.field_15254, 1, 1);
    }

    public boolean method_65059() {
        return inGround;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    public class_1799 method_54759() {
        return stack;
    }

    public class_1799 method_59958() {
        return weapon;
    }

    protected abstract boolean method_34713(class_1657 player);

    protected abstract class_3414 method_7440();

    public enum class_1666 {
        field_7592, field_7593
    }
}
