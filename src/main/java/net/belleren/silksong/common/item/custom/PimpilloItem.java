/*
 * Makes the pimpillo throwable: on use, the server spawns a PimpilloEntity from the held stack,
 * and one item is taken from that stack.
 */
package net.belleren.silksong.common.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.belleren.silksong.common.entity.PimpilloEntity;

public class PimpilloItem extends class_1792 {
    public PimpilloItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server spawns the pimpillo. The stack shrinks on both sides, unless in creative.
        if (world instanceof class_3218 serverWorld) {
            // This call receives the stack before the next line shrinks it, so the spawn sees the
            // stack as it was held.
            class_1676.method_61549(PimpilloEntity::new, serverWorld, user.method_5998(hand), user, 0.0f, 1.5f, 1.0f);
        }
        user.method_5998(hand).method_57008(1, user);

        return class_1269.field_5812;
    }
}
