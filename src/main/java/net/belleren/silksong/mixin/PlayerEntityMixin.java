/*
 * Changes class_1657's attack so items in the NEEDLES tag count like items in field_42611 and use
 * their own sound and particle. One redirect widens the tag check, another swaps certain attack
 * sounds, a wrap replaces the vanilla sweep particles, and an inject adds the needle particle
 * where crit particles are added. Each hook rereads the stack method_5998 returns for field_5808,
 * and all needle particles go through spawnNeedleSweepAttackParticles, which spawns only on a
 * class_3218 world.
 */
package net.belleren.silksong.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_6862;
import net.belleren.silksong.common.item.SilksongItemTags;
import net.belleren.silksong.common.particle.SilksongParticleTypes;
import net.belleren.silksong.common.sound.SilksongSounds;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Every isIn call inside attack is redirected, whatever tag it asks about: the tag argument is
     * ignored and the answer is true for field_42611 or NEEDLES, so any further isIn call added to
     * attack would get this same answer.
     */
    @Redirect(
            method = "attack",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isIn(Lnet/minecraft/registry/tag/TagKey;)Z")
    )
    private boolean redirectSwordCheck(class_1799 instance, class_6862<class_1792> tag) {
        return instance.method_31573(class_3489.field_42611) || instance.method_31573(SilksongItemTags.NEEDLES);
    }

    /**
     * Every playSound call in attack lands here, so every branch must still play exactly one sound
     * or that attack goes silent.
     */
    @Redirect(
            method = "attack",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;playSound(Lnet/minecraft/entity/Entity;DDDLnet/minecraft/sound/SoundEvent;Lnet/minecraft/sound/SoundCategory;FF)V")
    )
    private void redirectSweepSound(
            class_1937 world,
            class_1297 entity,
            double x, double y, double z,
            class_3414 sound,
            class_3419 category,
            float volume,
            float pitch
    ) {
        // field_14706 becomes NEEDLE_SWEEP only when a needle is held; otherwise it plays
        // unchanged, the same result the final branch would give.
        if (sound == class_3417.field_14706) {
            world.method_43128(entity, x, y, z, this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES) ? SilksongSounds.NEEDLE_SWEEP : class_3417.field_14706, category, volume, pitch);
        } else if (sound == class_3417.field_15016 && this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES)) {
            world.method_43128(entity, x, y, z, SilksongSounds.NEEDLE_SWEEP, category, volume, pitch);
        } else if (sound == class_3417.field_14840 && this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES)) {
            world.method_43128(entity, x, y, z, SilksongSounds.NEEDLE_SWEEP, category, volume, pitch);
            spawnNeedleSweepAttackParticles();
        } else {
            // Any other sound, or a matched sound without a needle, plays with its original
            // arguments.
            world.method_43128(entity, x, y, z, sound, category, volume, pitch);
        }
    }

    /**
     * Wraps the vanilla sweep particle call: with a needle the custom particle replaces it, and
     * otherwise original.call keeps the vanilla behaviour.
     */
    @WrapOperation(
            method = "attack",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;spawnSweepAttackParticles()V")
    )
    private void redirectSweepAttackParticles(class_1657 instance, Operation<Void> original) {
        if (this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES)) {
            spawnNeedleSweepAttackParticles();
        } else {
            original.call(instance);
        }
    }

    /**
     * Runs just before each addCritParticles call in attack and adds a needle particle on top, so
     * an attack that also reaches the sweep wrap or the field_14840 branch can spawn more than
     * one.
     */
    @Inject(
            method = "attack",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/player/PlayerEntity;addCritParticles(Lnet/minecraft/entity/Entity;)V"
            )
    )
    private void addSweepParticle(class_1297 target, CallbackInfo ci) {
        if (this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES)) {
            spawnNeedleSweepAttackParticles();
        }
    }

    @Unique
    public void spawnNeedleSweepAttackParticles() {
        double dirX = -class_3532.method_15374(this.method_36454() * (float) (Math.PI / 180.0));
        double dirZ = class_3532.method_15362(this.method_36454() * (float) (Math.PI / 180.0));
        // The needle check is repeated here, and the particle is spawned only in a class_3218
        // world; in any other world the call does nothing beyond computing the direction.
        if (this.method_5998(class_1268.field_5808).method_31573(SilksongItemTags.NEEDLES) &&
                this.method_37908() instanceof  class_3218 serverWorld) {
            // One particle, count 0, is placed one block along the direction at height
            // method_23323(0.5), with the direction passed as the offsets and 0.0 as the final
            // argument.
            serverWorld.method_65096(SilksongParticleTypes.NEEDLE_SWEEP_ATTACK, this.method_23317() + dirX, this.method_23323(0.5), this.method_23321() + dirZ, 0, dirX, 0.0, dirZ, 0.0D);
        }
    }
}
