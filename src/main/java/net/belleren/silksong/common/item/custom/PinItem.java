/*
 * Same throw logic as NeedleItem, except that it spawns a PinEntity. Using it sets NEEDLE_THROWN
 * and NEEDLE_FRAME on the held stack. While the flag is set, the per-tick method counts the frame
 * up, and once the count passes 20 it clears both so another throw can start.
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
import net.belleren.silksong.common.entity.PinEntity;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.sound.SilksongSounds;

import org.jetbrains.annotations.Nullable;

public class PinItem extends class_1792 {
    public PinItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * This reads the same NEEDLE_THROWN component as NeedleItem. A thrown needle or pin anywhere
     * in the inventory therefore blocks this throw, and missing components count as false.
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

            // The component writes above happen on both sides. The entity spawn, the sound and the
            // velocity change happen only on the server world.
            if (world instanceof class_3218 serverWorld) {
                class_1676.method_61549(PinEntity::new, serverWorld, user.method_5998(hand), user, 0.0f, 2.5f, 1.0f);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), SilksongSounds.NEEDLE_THROW, class_3419.field_15248, 1.0f, 1.0f);

                // Multiplies the velocity by 0.2; for example, 0.5 per tick becomes 0.1.
                user.method_18799(user.method_18798().method_1021(0.2));
                user.field_6007 = true;
                user.field_6037 = true;
            }
        }

        // Both item types get 30 on every use, even a blocked one.
        user.method_7357().method_62835(new class_1799(SilksongItems.NEEDLE), 30);
        user.method_7357().method_62835(new class_1799(SilksongItems.PIN), 30);

        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {

        if (Boolean.TRUE.equals(stack.method_58694(SilksongComponents.NEEDLE_THROWN))) {
            stack.method_57379(SilksongComponents.NEEDLE_FRAME, stack.method_58695(SilksongComponents.NEEDLE_FRAME, 0) + 1);

            // Starting at 1, the frame reaches 21 after twenty calls, and that call resets it to 0
            // and clears the flag.
            if (stack.method_58695(SilksongComponents.NEEDLE_FRAME, 0) > 20) {
                stack.method_57379(SilksongComponents.NEEDLE_FRAME, 0);
                // Reset the frame counter
                stack.method_57379(SilksongComponents.NEEDLE_THROWN, false); // Reset the needle throw state
            }
        }

        super.method_7888(stack, world, entity, slot);
    }
}
