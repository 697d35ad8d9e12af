/*
 * Mixes into class_1309 to change air movement and falling whenever the stack method_6118 returns
 * for slot field_6169 is in the MASKS tag. Three independent hooks each recheck that tag: the
 * mid-air drag constant, the speed argument passed to updateVelocity, and the unsafe fall
 * distance. Without a tagged stack, every hook returns the vanilla value unchanged. The shadowed
 * methods let the hooks call the target class's own members.
 */
package net.belleren.silksong.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.belleren.silksong.common.item.SilksongItemTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract void method_5650(class_1297.class_5529 reason);

    @Shadow
    public abstract class_1799 method_6118(class_1304 slot);

    /**
     * Uses 0.93 in place of the 0.91 constant in travelMidAir; applied ten times, 0.93 leaves
     * about 0.484 of the starting value where 0.91 leaves about 0.389.
     */
    @ModifyConstant(method = "travelMidAir", constant = @Constant(floatValue = 0.91F))
    private float modifyDragConstant(float original) {
        return method_6118(class_1304.field_6169).method_31573(SilksongItemTags.MASKS) ? 0.93F : original;
    }

    /**
     * Alters the float argument that applyMovementInput passes to updateVelocity.
     */
    @ModifyArg(
            method = "applyMovementInput",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/LivingEntity;updateVelocity(FLnet/minecraft/util/math/Vec3d;)V"
            )
    )
    private float multiplyMovementSpeed(float value) {
        if (!method_6118(class_1304.field_6169).method_31573(SilksongItemTags.MASKS)) {
            return value;
        } else {
            // With a tagged stack the value doubles only while method_24828 is false, e.g. 0.02
            // becomes 0.04; while it is true the value passes through as is.
            return this.method_24828() ? value : value * 2f;
        }
    }

    /**
     * For a tagged stack getUnsafeFallDistance reports 0, so callers that derive fall damage from
     * it see no unsafe distance.
     */
    @ModifyReturnValue(method = "getUnsafeFallDistance", at = @At("RETURN"))
    private double hornetFallDamage(double original) {
        return method_6118(class_1304.field_6169).method_31573(SilksongItemTags.MASKS) ? 0.0D : original;
    }

}
