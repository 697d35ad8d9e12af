package net.belleren.silksong.common.item.custom;

import net.minecraft.class_1792;

/**
 * Item type that adds nothing beyond passing its settings upward.
 */
public class MaskItem extends class_1792 {
    public MaskItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
