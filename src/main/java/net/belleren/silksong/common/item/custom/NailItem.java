/*
 * Throws a NailEntity when the held nail is used and then locks the stack until it has ticked
 * about 20 times. State is shared between the two methods through two components on the stack:
 * NEEDLE_THROWN gates a new throw, and NEEDLE_FRAME counts ticks. Using the item sets these
 * components on both sides. Only the server spawns the entity, plays the sound and slows the user.
 * The tick method advances the counter while the flag is set, then resets both components.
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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.belleren.silksong.common.component.SilksongComponents;
import net.belleren.silksong.common.entity.NailEntity;

import org.jetbrains.annotations.Nullable;

public class NailItem extends class_1792 {
    public NailItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // A missing NEEDLE_THROWN counts as not thrown, so a fresh stack can throw; while it is
        // true, this call only defers to super.
        if(!Boolean.TRUE.equals(user.method_5998(hand).method_58694(SilksongComponents.NEEDLE_THROWN))){
            // Starting at 1, rather than 0, sets when the tick method releases the lock.
            user.method_5998(hand).method_57379(SilksongComponents.NEEDLE_FRAME,1);
            user.method_5998(hand).method_57379(SilksongComponents.NEEDLE_THROWN,true);
            if(world instanceof class_3218 serverWorld){
                // The entity is built and launched from the stack in the used hand.
                NailEntity nailEntity = class_1676.method_61549(NailEntity::new,serverWorld,user.method_5998(hand),user,0f,2.5f,1f);
                world.method_43128(null,user.method_23317(),user.method_23318(),user.method_23321(), class_3414.method_47908(class_2960.method_60655("silksong","nail_throw")), class_3419.field_15248,1f,1f);
                // Scaling by 0.2 cuts the user's speed to a fifth; for example, 1.0 becomes 0.2.
                user.method_18799(user.method_18798().method_1021(0.2)); user.field_6007 = true; user.field_6037 = true;
            }
        }
        // Super's result is returned whether or not a throw happened.
        return super.method_7836(world, user, hand);
    }
    // Counts ticks since the throw and clears the thrown state after 20 ticks
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        if(Boolean.TRUE.equals(stack.method_58694(SilksongComponents.NEEDLE_THROWN))){
            // A missing NEEDLE_FRAME counts as 0.
            stack.method_57379(SilksongComponents.NEEDLE_FRAME,stack.method_58695(SilksongComponents.NEEDLE_FRAME,0)+1);
            // Starting from 1, the 20th tick raises the counter to 21, which passes this check.
            if(stack.method_58695(SilksongComponents.NEEDLE_FRAME,0)>20){
                stack.method_57379(SilksongComponents.NEEDLE_FRAME,0);
                stack.method_57379(SilksongComponents.NEEDLE_THROWN,false);
            }
        }
        super.method_7888(stack, world, entity, slot);
    }
}
