// Stand-in for Minecraft's ItemCooldownManager (class_1796): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_62835(class_1799 stack, int ticks) {
        // Cooldowns are keyed by item only; Minecraft also honours a stack's cooldown group.
        cooldowns.put(stack.method_7909(), ticks);
    }

    public boolean isCoolingDown(class_1799 stack) {
        return cooldowns.containsKey(stack.method_7909());
    }

    public void tick() {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
