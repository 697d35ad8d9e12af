/*
 * Builds and registers the mod's own item group, then uses a Fabric event to add the same six
 * items to an existing group, so each item appears in both places.
 */
package net.belleren.silksong.common.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SilksongItemGroups {
    /**
     * Key of the custom group, built from the id silksong:silksong_items. The registration call
     * below uses this same key.
     */
    public static final class_5321<class_1761> SILKSONG_ITEMS = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("silksong", "silksong_items"));
    public static void register() {
        // The builder gets a supplier of a NEEDLE stack for method_47320, the translation key
        // itemgroup.silksong.silksong_items, and an entries callback that adds the six items in
        // this order.
        class_2378.method_39197(class_7923.field_44687, SILKSONG_ITEMS, FabricItemGroup.builder().method_47320(() -> new class_1799(SilksongItems.NEEDLE)).method_47321(class_2561.method_43471("itemgroup.silksong.silksong_items")).method_47317((displayContext, entries) -> {
            entries.method_45421(SilksongItems.NEEDLE);
            entries.method_45421(SilksongItems.PIMPILLO);
            entries.method_45421(SilksongItems.MASK);
            entries.method_45421(SilksongItems.DARK_MASK);
            entries.method_45421(SilksongItems.PIN);
            entries.method_45421(SilksongItems.LACE_MASK);
        }).method_47324());
        // This list repeats the one above, so an item added to one list must also be added to the
        // other.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SilksongItems.NEEDLE);
            entries.method_45421(SilksongItems.PIMPILLO);
            entries.method_45421(SilksongItems.MASK);
            entries.method_45421(SilksongItems.DARK_MASK);
            entries.method_45421(SilksongItems.PIN);
            entries.method_45421(SilksongItems.LACE_MASK);
        });
    }
}
