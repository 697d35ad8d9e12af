// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): the player's item use and attacks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public class_1934 method_2920() {
        return client.field_1724.gameMode;
    }

    public class_1269 useItem(class_1268 hand) {
        class_3222 player = client.field_1724;
        class_1799 stack = player.method_5998(hand);
        if (stack.isEmpty() || player.cooldowns.isCoolingDown(stack)) return class_1269.field_5811;
        return stack.method_7909().method_7836(player.world, player, hand);
    }

    public void attack(class_1297 target) {
        class_3222 player = client.field_1724;
        for (AttackEntityCallback callback : AttackEntityCallback.EVENT.listeners) {
            if (callback.interact(player, player.world, class_1268.field_5808, target, null) != class_1269.field_5811) return;
        }
        // Deals a flat 1 damage once no callback claims the hit; Minecraft instead runs the
        // player's own attack, scaled by attributes.
        target.method_64397(player.method_51469(), player.world.method_48963().method_48802(player), 1);
    }
}
