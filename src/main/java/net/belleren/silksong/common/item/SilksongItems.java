/*
 * Creates and registers the mod's six items when the class loads. Each static field passes a name,
 * a constructor and settings to register. That method makes a registry key in the silksong
 * namespace, puts the key into the settings before the item is built, and adds the result to the
 * item registry. The three masks share MaskItem and differ only in the armour material put into
 * their settings.
 */
package net.belleren.silksong.common.item;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.belleren.silksong.common.armour.MaskArmourMaterial;
import net.belleren.silksong.common.item.custom.MaskItem;
import net.belleren.silksong.common.item.custom.NeedleItem;
import net.belleren.silksong.common.item.custom.PimpilloItem;
import net.belleren.silksong.common.item.custom.PinItem;

public class SilksongItems {
    public static final class_1792 NEEDLE = register("needle", NeedleItem::new, new class_1792.class_1793());
    public static final class_1792 PIN = register("pin", PinItem::new, new class_1792.class_1793());
    public static final class_1792 PIMPILLO = register("pimpillo", PimpilloItem::new, new class_1792.class_1793());
    /**
     * method_66332 stores the mask's armour material in the settings, and ContentTest reads that
     * material back from each mask.
     */
    public static final class_1792 MASK = register("mask", MaskItem::new,
            new class_1792.class_1793().method_66332(MaskArmourMaterial.MASK_ARMOR, class_8051.field_41934));
    public static final class_1792 DARK_MASK = register("dark_mask", MaskItem::new,
            new class_1792.class_1793().method_66332(MaskArmourMaterial.DARK_MASK_ARMOR, class_8051.field_41934));
    public static final class_1792 LACE_MASK = register("lace_mask", MaskItem::new,
            new class_1792.class_1793().method_66332(MaskArmourMaterial.LACE_MASK_ARMOR, class_8051.field_41934));

    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("silksong", name));
        // The key goes into the settings before factory.apply, so the item is constructed already
        // holding its id.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }

    /**
     * Empty on purpose: calling it loads the class, so every item above gets registered.
     */
    public static void register() {}
}
