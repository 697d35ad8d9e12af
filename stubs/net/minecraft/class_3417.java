// Stand-in for Minecraft's SoundEvents (class_3417): only what this mod calls.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14862 = new class_6880<>(of("item.armor.equip_leather"));
    public static final class_3414 field_14706 = of("entity.player.attack.sweep");
    public static final class_3414 field_15016 = of("entity.player.attack.strong");
    public static final class_3414 field_14840 = of("entity.player.attack.crit");

    private static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", path));
    }
}
