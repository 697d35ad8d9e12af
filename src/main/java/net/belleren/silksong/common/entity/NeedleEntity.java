/*
 * Thrown needle that flies out, comes back, and calls method_31472 on its 21st tick at the latest.
 * method_5773 drives it from a local age counter: the first tick snapshots three times the current
 * velocity and the rotation, and later ticks rebuild velocity from that snapshot so it slows and
 * reverses. An entity hit or a portal sets NEEDLE_PULL and stops the needle, which switches the
 * tick from steering the needle to pushing method_24921 toward it. NEEDLE_TARGET keeps the hit
 * entity's UUID so that entity is held still each tick and is hit again when method_34713 runs for
 * method_24921.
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

public class NeedleEntity extends class_1665 {
    /**
     * Set on the first tick to three times the velocity at that moment; replaced by
     * class_243.field_1353 after a hit or portal so the age formula stops moving the needle.
     */
    private class_243 initialVelocity;
    /**
     * The two rotation values read on the first tick, re-applied every tick through method_5710.
     */
    private class_241 initialRotation;

    /**
     * Incremented once per method_5773 call, after all movement steps; the thresholds 7 and 20
     * below read it.
     */
    public int age = 0;

    public NeedleEntity(class_1299<? extends NeedleEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Both spawning constructors copy the stack's method_7958 result into the ENCHANTED tracked
     * value, which the renderer reads through isEnchanted.
     */
    public NeedleEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(SilksongEntityTypes.NEEDLE_ENTITY_TYPE, owner, world, stack, stack);
        this.field_6011.method_12778(ENCHANTED, stack.method_7958());
    }

    public NeedleEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(SilksongEntityTypes.NEEDLE_ENTITY_TYPE, x, y, z, world, stack, stack);
        this.field_6011.method_12778(ENCHANTED, stack.method_7958());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // The super call comes first so the parent's tracked entries exist before ENCHANTED is
        // added with default false.
        super.method_5693(builder);
        builder.method_56912(ENCHANTED, false);
    }

    public boolean isEnchanted() {
        return this.field_6011.method_12789(ENCHANTED);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Runs only on the first tick and must come before the velocity line, which reads
        // initialVelocity and initialRotation; it also sets field_7572 to class_1666.field_7593
        // once.
        if (age == 0) {
            initialVelocity = this.method_18798().method_1021(3);
            initialRotation = new class_241(this.method_36454(), this.method_36455());

            this.field_7572 = class_1665.class_1666.field_7593;
        }

        // Velocity = initialVelocity * (0.5 - age/15). With a start speed of 1, this gives 1.5 at
        // age 0, about 0.1 at age 7, and -1.5 at age 15, so the needle turns back after age 7.
        this.method_18799(initialVelocity.method_1021(-age / 15.0).method_1019(initialVelocity.method_1021(0.5)));
        // Rotation is forced back to the first-tick values right after the velocity update.
        this.method_5710(initialRotation.field_1343, initialRotation.field_1342);


        // After age 7, while method_65059 is false, velocity is replaced by method_24921's
        // method_19538 raised by 1, minus the needle's method_19538, put through method_1029 and
        // scaled by 2; method_7433(true) follows on each such tick.
        if (age > 7 && !this.method_65059()) {
            if (method_24921() != null) {
                method_18799(method_24921().method_19538().method_1031(0, 1, 0).method_1020(this.method_19538()).method_1029().method_1021(2));
            }
            method_7433(true);
        }
        // While method_65059 is false and NEEDLE_PULL is unset or false, method_24921's own
        // velocity is scaled by 0.2 each tick and method_5875(true) is applied up to age 20;
        // otherwise the needle pushes method_24921 along the line from it toward the needle.
        if (!this.method_65059() && !getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false)) {
            if (this.method_24921() != null) {
                this.method_24921().method_18799(method_24921().method_18798().method_1021(0.2));
                if (age <= 20) {
                    this.method_24921().method_5875(true);
                }
            }
        } else {
            initialVelocity = class_243.field_1353;
            if (this.method_24921() != null) {
                // The push factor grows with distance: at 10 units it is 0.2 + 10/5 = 2.2, and at
                // 0 units it is 0.2.
                double speed = (method_24921().method_19538().method_1022(method_19538()) / 5);

                this.method_24921().method_18799(
                        this.method_19538().method_1020(method_24921().method_19538()).method_1029().method_1021(0.2 + speed)
                );
                if (age <= 20) {
                    this.method_24921().method_5875(false);
                }
            }
        }

        // These two flags on method_24921 are set every tick, after its velocity may have changed
        // in either branch above.
        if (this.method_24921() != null) {
            this.method_24921().field_6007 = true;
            this.method_24921().field_6037 = true;
        }
        // The stored UUID is resolved through method_66347 each tick; a null result skips the
        // freeze, so an entity that can't be found is simply ignored.
        if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null) {
            class_1297 target = this.method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
            if (target != null) {
                target.method_18800(0, 0, 0);
            }
        }

        // Incremented before the limit check, so the tick that starts at age 20 ends at 21 and
        // triggers the cleanup below.
        age++;

        // Cleanup order: method_5875(false) on a class_1309 method_24921, NEEDLE_PULL cleared,
        // then method_31472.
        if (age > 20) {
            if (method_24921() instanceof class_1309 livingEntity) {
                livingEntity.method_5875(false);
            }
            this.setAttached(SilksongAttachmentTypes.NEEDLE_PULL, false);
            this.method_31472();
        }
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Every method_5650 call also applies method_5875(false) to a class_1309 method_24921
        // before the superclass handles the reason, so the flag set during the tick is not left
        // on.
        if (this.method_24921() instanceof class_1309 livingEntity) {
            livingEntity.method_5875(false);
        }
        super.method_5650(reason);
    }

    protected class_1799 method_57314() {
        return new class_1799(SilksongItems.NEEDLE);
    }
    @Override
    public class_1799 method_59958() {
        return this.method_54759();
    }

    protected void method_7454(class_3966 entityHitResult) {
        // Only a hit on an entity other than method_24921, with method_24921 non-null, does
        // anything; it resets both dash attachments on method_24921, cooldown to 0 and
        // touched-ground to true.
        if (this.method_24921() != entityHitResult.method_17782() && this.method_24921() != null) {
            this.method_24921().setAttached(SilksongAttachmentTypes.DASH_COOLDOWN_ATTACHMENT, 0);
            this.method_24921().setAttached(SilksongAttachmentTypes.DASH_HAS_TOUCHED_GROUND, true);

            entityHitResult.method_17782().method_18800(0, 0, 0);
            entityHitResult.method_17782().field_6007 = true;
            entityHitResult.method_17782().field_6037 = true;

            // The UUID is stored so every later tick and method_34713 can find this entity again.
            this.setAttached(SilksongAttachmentTypes.NEEDLE_TARGET, entityHitResult.method_17782().method_5667());
            // Stopping the needle and replacing initialVelocity keeps the age formula from moving
            // it again; NEEDLE_PULL then switches the tick into pushing method_24921.
            this.method_18800(0, 0, 0);
            this.initialVelocity = class_243.field_1353;
            this.setAttached(SilksongAttachmentTypes.NEEDLE_PULL, true);

            // method_64397 is called with amount 3 only when method_24921 is a class_3222 and
            // method_37908 is a class_3218, using the source that method_48802 builds for that
            // player.
            if (this.method_24921() instanceof class_3222 player && this.method_37908() instanceof class_3218 world) {
                entityHitResult.method_17782().method_64397(world, this.method_37908().method_48963().method_48802(player), 3);
            }
        }
    }

    @Override
    protected void method_5622(class_2680 state) {
        super.method_5622(state);
    }

    @Override
    public void method_60697(class_9797 portal, class_2338 pos) {
        this.method_18800(0, 0, 0);
        this.initialVelocity = class_243.field_1353;
        this.setAttached(SilksongAttachmentTypes.NEEDLE_PULL, true);
    }

    protected double method_7490() {
        return 0;
    }

    /**
     * Only method_24921 gets the needle back: the result is true just for that player, and every
     * step below is skipped for anyone else.
     */
    protected boolean method_34713(class_1657 player) {
        if (player == this.method_24921()) {
            if (this.method_24921() != null) {
                this.method_24921().method_5875(false);
            }

            // Gives an upward velocity of 0.5 only when NEEDLE_PULL is true and method_5739 to the
            // player is below 1.
            if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_PULL, false) && this.method_5739(player) < 1) {
                player.method_18800(0, 0.5, 0);
                player.field_6037 = true;
            }

            // Each NEEDLE stack in method_31548 gets NEEDLE_THROWN set to false, which
            // NeedleThrowPredicate(false) then matches.
            for (class_1799 itemStack : player.method_31548()) {
                if (itemStack.method_31574(SilksongItems.NEEDLE)) {
                    itemStack.method_57379(SilksongComponents.NEEDLE_THROWN, false);
                }
            }

            // The target takes method_64397 with amount 2 here; the cast to class_3218 runs only
            // when field_9236 is false.
            if (getAttachedOrElse(SilksongAttachmentTypes.NEEDLE_TARGET, null) != null && !this.method_37908().field_9236) {
                class_1297 target = this.method_37908().method_66347(getAttached(SilksongAttachmentTypes.NEEDLE_TARGET));
                if (target != null) {
                    target.method_64397((class_3218) this.method_37908(), this.method_37908().method_48963().method_48802(player), 2);
                }
            }

            player.method_17356(SilksongSounds.NEEDLE_CATCH, class_3419.field_15248, 1.0f, 1.0f);
        }

        return player == this.method_24921();
    }

    protected class_3414 method_7440() {
        return SilksongSounds.NEEDLE_PIERCE;
    }

    /**
     * Tracked flag registered against NeedleEntity with field_13323, defaulted to false in
     * method_5693 and read by isEnchanted.
     */
    private static final class_2940<Boolean> ENCHANTED = class_2945.method_12791(NeedleEntity.class, class_2943.field_13323);
}
