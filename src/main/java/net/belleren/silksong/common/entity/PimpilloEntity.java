/*
 * Thrown item projectile shown as the PIMPILLO item. After each super tick it adds a field_11248
 * particle with y speed 0.1 at its current coordinates. On any hit result it calls method_8437 at
 * its position with 2.0F and field_40888, passing method_24921, and then calls method_31472.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3857;
import net.belleren.silksong.common.item.SilksongItems;

public class PimpilloEntity extends class_3857 {

    public PimpilloEntity(class_1299<? extends PimpilloEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PimpilloEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(SilksongEntityTypes.PIMPILLO_ENTITY_TYPE, owner, world, stack);
    }

    public PimpilloEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(SilksongEntityTypes.PIMPILLO_ENTITY_TYPE, x, y, z, world, stack);
    }

    @Override
    protected class_1792 method_16942() {
        return SilksongItems.PIMPILLO;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs after super.method_5773, so the particle uses the coordinates that call leaves.
        this.method_37908().method_8406(class_2398.field_11248, this.method_23317(), this.method_23318(), this.method_23321(), 0.0D, 0.1D, 0.0D);
    }
    @Override
    protected void method_7488(class_239 hitResult) {
        // Every kind of hit result is handled the same way, with no check on what was hit, and
        // method_31472 follows in the same call.
        this.method_37908().method_8437(this.method_24921(), this.method_23317(), this.method_23318(), this.method_23321(),
                2.0F, class_1937.class_7867.field_40888);
        this.method_31472();
    }
}
