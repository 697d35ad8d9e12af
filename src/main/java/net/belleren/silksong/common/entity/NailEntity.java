/*
 * Simulates a thrown nail as a class_1665 subclass. Each method_5773 tick sets the nail's motion
 * from a launch vector captured on its first tick and also moves method_24921() along with it.
 * When method_7454 hits another entity, it pins that entity, stores its id in NEEDLE_TARGET and
 * sets NEEDLE_PULL, which switches the tick into a branch that draws method_24921() toward the
 * nail. method_34713 lets only method_24921() pick the nail up, which clears NEEDLE_THROWN on NAIL
 * stacks and hurts the pinned target. The age counter removes the nail after its twenty-first
 * tick.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.item.SilksongItems;

public class NailEntity extends class_1665 {
    /**
     * Set on the first tick to three times the motion at that moment, and set to the zero vector
     * after a hit or while pulling.
     */
    private class_243 initialVelocity;
    /**
     * Captured once on the first tick and reapplied every tick, so the nail keeps its starting
     * orientation whatever its motion does.
     */
    private class_241 initialRotation;
    /**
     * Counts finished ticks. Zero marks the first tick, when the launch state is captured.
     */
    public int age = 0;

    public NailEntity(class_1299<? extends NailEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public NailEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(SilksongEntityTypes.NAIL_ENTITY_TYPE, owner, world, stack, stack);
    }

    public NailEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(SilksongEntityTypes.NAIL_ENTITY_TYPE, x, y, z, world, stack, stack);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // This runs after super.method_5773(), so the captured vector is the motion left by that
        // call.
        if (age == 0) {
            initialVelocity = method_18798().method_1021(3);
            initialRotation = new class_241(this.method_36454(), this.method_36455());
            field_7572 = class_1665.class_1666.field_7593;
        }
        // The motion is initialVelocity times (0.5 - age/15). With initialVelocity at three times
        // the launch motion, age 0 gives 1.5 times the launch motion, age 7.5 gives zero, and age
        // 15 gives -1.5 times, so the nail slows, stops and reverses.
        method_18799(initialVelocity.method_1021(-age / 15.0).method_1019(initialVelocity.method_1021(0.5)));
        this.method_5710(initialRotation.field_1343, initialRotation.field_1342);
        // From age 8 on, unless method_65059() is true, the motion just set is replaced by a
        // length-2 vector aimed one unit above method_24921()'s position.
        if (age > 7) {
            if (!method_65059()) {
                if (method_24921() != null) {
                    method_18799(method_24921().method_19538().method_1031(0, 1, 0).method_1020(method_19538()).method_1029().method_1021(2));
                }
                this.method_7433(true);
            }
        }
        // While the nail flies freely, method_24921()'s own motion is cut to a fifth each tick and
        // method_5875(true) is applied to it.
        if (!method_65059() && !getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false)) {
            if (method_24921() != null) {
                method_24921().method_18799(method_24921().method_18798().method_1021(0.2));
                method_24921().method_5875(true);
            }
        } else {
            // Zeroing the launch vector keeps the speed curve above from adding its own motion
            // while pulling.
            initialVelocity = class_243.field_1353;
            if (method_24921() != null) {
                double distance = method_24921().method_19538().method_1022(method_19538());
                // The pull grows with distance. At 10 units away the speed is 0.2 + 10/5 = 2.2,
                // and at 0 units it is 0.2.
                double speed = distance / 5.0;
                method_24921().method_18799(method_19538().method_1020(method_24921().method_19538()).method_1029().method_1021(0.2 + speed));
                method_24921().method_5875(false);
            }
        }
        // Both flags are set every tick after either branch has changed method_24921()'s motion.
        if (method_24921() != null) {
            method_24921().field_6007 = true;
            method_24921().field_6037 = true;
        }

        // The id stored in NEEDLE_TARGET by method_7454 is resolved again on each tick, and the
        // pinned entity's motion is zeroed for as long as the nail lives.
        if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null) {
            class_1297 target = method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
            // The pinned entity may already be gone
            if (target != null) {
                target.method_18800(0.0, 0.0, 0.0);
            }
        }
        // age is incremented after all of this tick's logic, so the check below first passes when
        // age reaches 21.
        age++;
        if (age > 20) {
            // method_5875(false) is applied before removal so method_24921() is not left in the
            // free-flight setting.
            if (method_24921() != null) {
                method_24921().method_5875(false);
            }
            this.method_5650(class_1297.class_5529.field_26999);
        }
    }

    @Override
    protected class_1799 method_57314() {
        return null;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Hitting method_24921() ends the throw and clears NEEDLE_THROWN on every NAIL stack, not
        // only the one that was thrown.
        if (method_24921() == entityHitResult.method_17782()) {
            this.method_5650(class_1297.class_5529.field_26999);
            if (method_24921() instanceof class_3222 player) {
                for (class_1799 itemStack : player.method_31548()) {
                    if (itemStack.method_31574(SilksongItems.NAIL)) {
                        itemStack.method_57379(SilksongComponents.NEEDLE_THROWN, false);
                    }
                }
            }
            return;
        }
        // Hitting any other entity resets DASH_COOLDOWN_ATTACHMENT to 0 and marks
        // DASH_HAS_TOUCHED_GROUND as true on method_24921().
        if (method_24921() != null) {
            method_24921().setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
            method_24921().setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, true);
        }
        // Freezes the hit entity, then records its method_5667() id so later ticks can keep
        // freezing it.
        entityHitResult.method_17782().method_18800(0.0, 0.0, 0.0);
        entityHitResult.method_17782().field_6007 = true;
        entityHitResult.method_17782().field_6037 = true;
        this.setAttached(SilksongAttachmentTypes.NEEDLE_TARGET, entityHitResult.method_17782().method_5667());
        this.method_18800(0.0, 0.0, 0.0);
        // Together with NEEDLE_PULL, this switches method_5773 into its pull branch.
        initialVelocity = class_243.field_1353;
        this.setAttached(SilksongAttachmentTypes.NEEDLE_PULL, true);
        // The 3.0F damage is applied only when method_24921() is a class_3222 and the world is a
        // class_3218.
        if (method_24921() instanceof class_3222 player && method_37908() instanceof class_3218 world) {
            entityHitResult.method_17782().method_64397(world, method_37908().method_48963().method_48802(player), 3.0F);
        }
    }

    @Override
    protected void method_5622(class_2680 state) {
        super.method_5622(state);
    }

    @Override
    protected double method_7490() {
        return 0.0;
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // Only method_24921() can collect the nail. Anyone else gets false and nothing changes.
        if (player != method_24921()) {
            return false;
        }
        // When the nail was pulling, catching it sets the player's motion to a 0.5 upward push.
        if (this.getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false)) {
            player.method_18800(0.0, 0.5, 0.0);
            player.field_6037 = true;
        }
        for (class_1799 itemStack : player.method_31548()) {
            if (itemStack.method_31574(SilksongItems.NAIL)) {
                itemStack.method_57379(SilksongComponents.NEEDLE_THROWN, false);
            }
        }
        // Damage is applied only when field_9236 is false, which also makes the class_3218 cast
        // below run only in that case.
        if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null && !method_37908().field_9236) {
            class_1297 target = method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
            // The pinned entity may already be gone
            if (target != null) {
                target.method_64397((class_3218) this.method_37908(), method_37908().method_48963().method_48802(player), 2.0F);
            }
        }
        method_24921().method_5875(false);
        player.method_17356(class_3414.method_47908(class_2960.method_60655("silksong", "nail_catch")), class_3419.field_15248, 1.0F, 1.0F);
        // This point is reached only when player is method_24921(), so the result here is true.
        return player == method_24921();
    }

    @Override
    protected class_3414 method_7440() {
        return class_3414.method_47908(class_2960.method_60655("silksong", "nail_pierce"));
    }
}
