/*
 * A throwable item. Using it marks the held stack as thrown, but only when no inventory stack is
 * already flagged NEEDLE_THROWN. On the server it also spawns a NeedleEntity, plays a sound and
 * slows the user. The per-tick method counts NEEDLE_FRAME up on the flagged stack and clears the
 * flag once the count passes 20, which is what allows the next throw.
 */
package net.belleren.silksong.common.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.entity.NeedleEntity;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.sound.SilksongSounds;

import org.jetbrains.annotations.Nullable;

public class NeedleItem extends class_1792 {
    public NeedleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The throw is blocked by the held stack's flag or by any inventory stack flagged
     * NEEDLE_THROWN. A stack without the component reads as false. PinItem sets the same
     * component, so a flying pin also blocks a needle.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Check if the player has a thrown needle
        boolean hasThrownNeedle = user.method_31548().method_55753(itemStack -> itemStack.method_58695(SilksongComponents.NEEDLE_THROWN, false));

        // Check if the needle is currently being thrown
        if (Boolean.TRUE.equals(user.method_5998(hand).method_58694(SilksongComponents.NEEDLE_THROWN)) || hasThrownNeedle) {
            // Don't throw another needle if the needle is currently being thrown
        } else {
            user.method_5998(hand).method_57379(SilksongComponents.NEEDLE_FRAME, 1); // Start the cooldown frame counter
            user.method_5998(hand).method_57379(SilksongComponents.NEEDLE_THROWN, true); // Set the needle to being thrown

            if (world instanceof class_3218 serverWorld) {
                class_1676.method_61549(NeedleEntity::new, serverWorld, user.method_5998(hand), user, 0.0f, 2.5f, 1.0f);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), SilksongSounds.NEEDLE_THROW, class_3419.field_15248, 1.0f, 1.0f);

                // Scales the current velocity by 0.2, so 1.0 per tick becomes 0.2. The two fields
                // below are set true afterwards, as in the dash handler.
                user.method_18799(user.method_18798().method_1021(0.2));
                user.field_6007 = true;
                user.field_6037 = true;
            }
        }

        // This runs on every use, whether or not a throw happened, and applies 30 to both NEEDLE
        // and PIN so the two items are gated together.
        user.method_7357().method_62835(new class_1799(SilksongItems.NEEDLE), 30);
        user.method_7357().method_62835(new class_1799(SilksongItems.PIN), 30);

        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {

        if (Boolean.TRUE.equals(stack.method_58694(SilksongComponents.NEEDLE_THROWN))) {
            stack.method_57379(SilksongComponents.NEEDLE_FRAME, stack.method_58695(SilksongComponents.NEEDLE_FRAME, 0) + 1);

            // The frame starts at 1 on a throw and rises by 1 per call. The reset therefore
            // happens when it reaches 21, on the twentieth call after the throw.
            if (stack.method_58695(SilksongComponents.NEEDLE_FRAME, 0) > 20) {
                stack.method_57379(SilksongComponents.NEEDLE_FRAME, 0);
                // Reset the frame counter
                stack.method_57379(SilksongComponents.NEEDLE_THROWN, false); // Reset the needle throw state
            }
        }

        // The superclass tick still runs whether the flag is set or not.
        super.method_7888(stack, world, entity, slot);
    }
}
