// Stand-in for Minecraft's Item (class_1792): only what this mod calls.
package net.minecraft;

public class class_1792 {
    public final class_1793 settings;

    /**
     * Settings without a key are accepted here, unlike Minecraft, which throws when the item id is
     * unset.
     */
    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (settings.type == null) return class_1269.field_5811;
        class_1799 worn = user.method_6118(settings.type.slot);
        user.equipStack(settings.type.slot, user.method_5998(hand));
        user.equipStack(hand.slot, worn);
        return class_1269.field_5812;
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public static class class_1793 {
        public class_5321<class_1792> key;
        public class_1741 material;
        public class_8051 type;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            this.material = material;
            this.type = type;
            return this;
        }
    }
}
