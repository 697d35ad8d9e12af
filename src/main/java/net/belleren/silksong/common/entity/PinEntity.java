/*
 * Drives a thrown pin for 21 ticks. It flies out on a velocity that shrinks and then reverses, and
 * from age 8 heads toward the entity from method_24921, aimed one unit above it. A hit on another
 * entity (method_7454) or a portal (method_60697) zeroes the stored velocity and sets NEEDLE_PULL.
 * After that, each method_5773 tick drags the method_24921 entity toward the pin and holds still
 * the struck entity, found again by the UUID kept in NEEDLE_TARGET. The pin removes itself once
 * age passes 20, and method_34713 lets only the method_24921 player collect it, clearing
 * NEEDLE_THROWN on their needles and dealing 2 damage to the stored target.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_9797;
import net.belleren.silksong.common.attachment.SilksongAttachmentTypes;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.sound.SilksongSounds;

public class PinEntity extends class_1665 {
    public PinEntity(class_1299<? extends PinEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PinEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(SilksongEntityTypes.PIN_ENTITY_TYPE, owner, world, stack, stack);
        // ENCHANTED is copied from the stack's method_7958 so the renderer can read it through
        // isEnchanted; the world-only constructor keeps the false default registered in
        // method_5693.
        field_6011.method_12778(ENCHANTED, stack.method_7958());
    }

    public PinEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(SilksongEntityTypes.PIN_ENTITY_TYPE, x, y, z, world, stack, stack);
        field_6011.method_12778(ENCHANTED, stack.method_7958());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);

        // Registers ENCHANTED with default false, before the stack-taking constructors overwrite
        // it.
        builder.method_56912(ENCHANTED, false);
    }

    private static final class_2940<Boolean> ENCHANTED = class_2945.method_12791(PinEntity.class, class_2943.field_13323);

    public boolean isEnchanted(){
        return this.field_6011.method_12789(ENCHANTED);
    }

    /**
     * initialVelocity and initialRotation are captured on the pass where age is 0, so that first
     * method_5773 pass must run before the formula below reads them.
     */
    private class_243 initialVelocity;
    private class_241 initialRotation;

    /**
     * age drives the velocity curve, the switch to homing after 7, the method_5875 window up to 20
     * and removal after 20.
     */
    public int age = 0;

    @Override
    public void method_5773() {
        super.method_5773();
        if (age == 0) {
            // Stores three times the launch velocity; the formula below scales it by (0.5 -
            // age/15).
            initialVelocity = method_18798().method_1021(3);
            initialRotation = new class_241(method_36454(), method_36455());
            field_7572 = class_1665.class_1666.field_7593;
        }

        // With initialVelocity = 3v the result is 1.5v at age 0, 0.5v at age 5, zero at 7.5 and
        // -1.5v at age 15, so the pin slows, stops and reverses.
        method_18799(initialVelocity.method_1021(-age / 15.0).method_1019(initialVelocity.method_1021(0.5)));
        // Reapplying the captured rotation every tick keeps the pin facing its launch direction
        // even while it moves backward.
        method_5710(initialRotation.field_1343, initialRotation.field_1342);

        // From age 8, unless method_65059 is true, the curve is overridden: velocity points at the
        // method_24921 entity's position raised by 1, normalized and scaled to length 2.
        if (age > 7 && !method_65059()) {
            if (method_24921() != null) {
                method_18799(method_24921().method_19538().method_1031(0, 1, 0).method_1020(this.method_19538()).method_1029().method_1021(2));
            }
            method_7433(true);
        }

        // Zeroing initialVelocity makes the formula above give zero velocity from now on, so the
        // pin holds still while method_24921 is pulled.
        if (method_65059() || getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false)) {
            initialVelocity = class_243.field_1353;
            if (method_24921() != null) {
                double distance = method_24921().method_19538().method_1022(this.method_19538());
                // Pull speed grows with distance: 10 away gives 0.2 + 10/5 = 2.2 per tick toward
                // the pin, 1 away gives 0.4.
                double speedMultiplier = distance / 5;
                method_24921().method_18799(this.method_19538().method_1020(method_24921().method_19538()).method_1029().method_1021(0.2 + speedMultiplier));

                if (age <= 20) {
                    method_24921().method_5875(false);
                }

            }
        } else {
            if (method_24921() != null) {
                // Without a pull, the method_24921 entity's velocity is cut to a fifth each tick,
                // so 2.0 becomes 0.4.
                method_24921().method_18799(method_24921().method_18798().method_1021(0.2));
                if (age <= 20) {
                    // Set true only while the pin lives; the age > 20 block, method_5650 and
                    // method_34713 each set it back to false.
                    method_24921().method_5875(true);
                }
            }
        }

        if (method_24921() != null) {
            // Set every tick after the velocity writes above, as method_7454 does for the struck
            // entity.
            method_24921().field_6007 = true;
            method_24921().field_6037 = true;
        }

        if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null) {
            // Looks the target up by the method_5667 UUID stored in method_7454; if it is not
            // found, nothing happens.
            class_1297 entity = method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
            if (entity != null) {
                // Zeroed every tick, so the struck entity stays held until the pin is removed.
                entity.method_18800(0,0,0);
            }
        }

        age++;

        // age reaches 21 on the 21st call, so the pin lives through ages 0 to 20; NEEDLE_PULL is
        // cleared before method_31472.
        if (age > 20) {
            if (method_24921() instanceof class_1309 livingEntity) {
                livingEntity.method_5875(false);
            }

            setAttached(SilksongAttachmentTypes.NEEDLE_PULL, false);
            method_31472();
        }
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Runs for any removal, including the one at age > 20, so method_5875(false) is applied
        // whenever the method_24921 entity is a class_1309.
        if (method_24921() instanceof class_1309 livingEntity) {
            livingEntity.method_5875(false);
        }

        super.method_5650(reason);
    }

    protected class_1799 method_57314() {
        return new class_1799(SilksongItems.PIN);
    }

    public class_1799 method_59958() {
        return this.method_54759();
    }

    protected void method_7454(class_3966 entityHitResult) {
        // Ignores hits on the method_24921 entity itself and does nothing without one; super is
        // not called.
        if (method_24921() != entityHitResult.method_17782() && method_24921() != null) {
            // A landed hit sets DASH_COOLDOWN_ATTACHMENT to 0 and DASH_HAS_TOUCHED_GROUND to true
            // on the method_24921 entity.
            method_24921().setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
            method_24921().setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, true);

            entityHitResult.method_17782().method_18800(0,0,0);
            entityHitResult.method_17782().field_6007 = true;
            entityHitResult.method_17782().field_6037 = true;
            setAttached(SilksongAttachmentTypes.NEEDLE_TARGET, entityHitResult.method_17782().method_5667());

            // Zeroing both the live and the stored velocity freezes the pin at the hit point; with
            // NEEDLE_PULL set, the next method_5773 pulls the method_24921 entity toward it.
            method_18800(0,0,0);
            initialVelocity = class_243.field_1353;
            setAttached(SilksongAttachmentTypes.NEEDLE_PULL, true);

            // The 3 damage is dealt only when method_24921 is a class_3222 and the world is a
            // class_3218.
            if (method_24921() instanceof class_3222 player && method_37908() instanceof class_3218 world) {
                entityHitResult.method_17782().method_64397(world, method_37908().method_48963().method_48802(player), 3);
            }
        }
    }

    @Override
    protected void method_5622(class_2680 state) {
        super.method_5622(state);
    }

    public void method_60697(class_9797 portal, class_2338 pos) {
        // A portal is handled like a hit with no target: the pin stops and the pull starts.
        method_18800(0,0,0);
        initialVelocity = class_243.field_1353;
        setAttached(SilksongAttachmentTypes.NEEDLE_PULL, true);
    }

    protected double method_7490() {
        return 0; // No gravity
    }

    protected boolean method_34713(class_1657 player) {
        // Only the method_24921 player can collect the pin, and the return value matches this
        // check; method_5875 is reset to false first.
        if (player == this.method_24921()) {
            if (method_24921() != null) {
                method_24921().method_5875(false);
            }
            // With the pull active and the player closer than 1, they get an upward velocity of
            // 0.5 and field_6037 is set.
            if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false) && method_5739(player) < 1) {
                player.method_18800(0, 0.5, 0);
                player.field_6037 = true;
            }

            // Every NEEDLE stack in the inventory, duplicates included, gets NEEDLE_THROWN set
            // back to false.
            for (class_1799 itemStack : player.method_31548()) {
                if (itemStack.method_31574(SilksongItems.NEEDLE)) itemStack.method_57379(SilksongComponents.NEEDLE_THROWN, false);
            }

            // The cast to class_3218 is reached only when field_9236 is false; the stored target
            // takes 2 damage attributed to the player.
            if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null && !method_37908().field_9236) {
                class_1297 entity = method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
                if (entity != null) {
                    entity.method_64397((class_3218) method_37908(), method_37908().method_48963().method_48802(player), 2);
                }
            }

            player.method_17356(SilksongSounds.NEEDLE_CATCH, class_3419.field_15248, 1f, 1f);
        }
        return (player == this.method_24921());
    }

    protected class_3414 method_7440() {
        return SilksongSounds.NEEDLE_PIERCE;
    }
}
