// Stand-in for Minecraft's PlayerEntity (class_1657): only what this mod calls; it picks up the projectiles its pickup box holds.
package net.minecraft;

import java.util.List;

public abstract class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public final class_1796 cooldowns = new class_1796();
    public class_1934 gameMode = class_1934.field_9215;

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1297 entity : List.copyOf(world.entities)) {
            if (entity instanceof class_1665 projectile && !projectile.removed && (projectile.method_65059() || projectile.noClip)
                    && bodyHolds(projectile.pos, 1, 0.5) && projectile.method_34713(this)) {
                projectile.method_31472();
            }
        }
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    /**
     * The main hand is always slot 0, where the game uses the selected hotbar slot.
     */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.main.get(0) : super.method_6118(slot);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.main.set(0, stack);
        else super.equipStack(slot, stack);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        world.method_43128(this, method_23317(), method_23318(), method_23321(), sound, category, volume, pitch);
    }
}
