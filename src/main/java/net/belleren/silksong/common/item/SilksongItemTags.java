package net.belleren.silksong.common.item;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Two item tag keys, silksong:needles and silksong:masks. The dash handler checks MASKS against
 * the player's equipment.
 */
public class SilksongItemTags {
    public static final class_6862<class_1792> NEEDLES = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("silksong", "needles"));
    public static final class_6862<class_1792> MASKS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("silksong", "masks"));
}
