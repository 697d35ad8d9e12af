/*
 * Creates one simple particle type and registers it in field_41180 under the silksong namespace as
 * needle_sweep_attack.
 */
package net.belleren.silksong.common.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SilksongParticleTypes {

    public static final class_2400 NEEDLE_SWEEP_ATTACK = FabricParticleTypes.simple();

    /**
     * The type object exists as soon as the class loads, but it is bound to its id only when this
     * method runs.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("silksong", "needle_sweep_attack"), NEEDLE_SWEEP_ATTACK);
    }

}
