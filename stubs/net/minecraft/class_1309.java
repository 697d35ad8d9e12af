// Stand-in for Minecraft's LivingEntity (class_1309): only what this mod calls; health drops by the damage taken.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public float health = 20;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand.slot);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public float method_6055(float tickDelta) {
        return 0;
    }

    public float method_55693() {
        return 1;
    }

    public boolean method_29504() {
        return health <= 0;
    }

    /**
     * Health drops by the full amount with no armor, resistance or invulnerability time, and
     * always returns true.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        return true;
    }
}
