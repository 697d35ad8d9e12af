/*
 * Defines three armour materials with identical stats that differ only in their registry key:
 * silksong:mask, silksong:dark_mask or silksong:lace_mask, each in the field_55214 registry. It
 * also defines the silksong:repairs_mask_armour item tag, which all three materials take as a
 * constructor argument.
 */
package net.belleren.silksong.common.armour;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

import static net.belleren.silksong.Silksong.MOD_ID;

public class MaskArmourMaterial {
    /**
     * Passed as the first constructor argument of all three materials, so changing it affects each
     * of them.
     */
    public static final int BASE_DURABILITY = 15;

    public static final class_5321<class_10394> MASK_ARMOR_MATERIAL_KEY = class_5321.method_29179(class_10191.field_55214, class_2960.method_60655(MOD_ID, "mask"));

    public static final class_5321<class_10394> DARK_MASK_ARMOR_MATERIAL_KEY = class_5321.method_29179(class_10191.field_55214, class_2960.method_60655(MOD_ID, "dark_mask"));

    public static final class_5321<class_10394> LACE_MASK_ARMOR_MATERIAL_KEY = class_5321.method_29179(class_10191.field_55214, class_2960.method_60655(MOD_ID, "lace_mask"));

    /**
     * A tag of class_1792 entries keyed in the silksong namespace; its contents are not defined
     * here.
     */
    public static final class_6862<class_1792> REPAIRS_MASK_ARMOR = class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60655(MOD_ID, "repairs_mask_armour"));


    /**
     * The four class_8051 entries map to 3, 8, 6 and 3, followed by 5, field_14862, 2.0f and 0.0f.
     * The two materials below repeat these literals, so keep them in step where they should match.
     */
    public static final class_1741 MASK_ARMOR = new class_1741(BASE_DURABILITY,
            Map.of(class_8051.field_41934, 3, class_8051.field_41935, 8, class_8051.field_41936, 6, class_8051.field_41937, 3), 5,
            class_3417.field_14862, 2.0f, 0.0f, REPAIRS_MASK_ARMOR, MASK_ARMOR_MATERIAL_KEY);

    /**
     * Same arguments as MASK_ARMOR except for the key.
     */
    public static final class_1741 DARK_MASK_ARMOR = new class_1741(BASE_DURABILITY,
            Map.of(class_8051.field_41934, 3, class_8051.field_41935, 8, class_8051.field_41936, 6, class_8051.field_41937, 3), 5,
            class_3417.field_14862, 2.0f, 0.0f, REPAIRS_MASK_ARMOR, DARK_MASK_ARMOR_MATERIAL_KEY);

    /**
     * Same arguments as MASK_ARMOR except for the key.
     */
    public static final class_1741 LACE_MASK_ARMOR = new class_1741(BASE_DURABILITY,
            Map.of(class_8051.field_41934, 3, class_8051.field_41935, 8, class_8051.field_41936, 6, class_8051.field_41937, 3), 5,
            class_3417.field_14862, 2.0f, 0.0f, REPAIRS_MASK_ARMOR, LACE_MASK_ARMOR_MATERIAL_KEY);
}
