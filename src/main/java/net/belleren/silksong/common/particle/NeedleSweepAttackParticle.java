/*
 * A client-side sweep particle that picks its sprite from its age on every tick and removes itself
 * once its lifetime is over. The nested Factory gives each new particle the same sprite provider
 * and ignores the velocity arguments.
 */
package net.belleren.silksong.common.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Lives four ticks, stepping through its sprites by age.
 */
public class NeedleSweepAttackParticle extends class_4003 {
    private final class_4002 spriteProvider;

    protected NeedleSweepAttackParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;
        this.field_3847 = 4;
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        // The post-increment means the check sees the old age. With lifetime 4, the ticks at ages
        // 0 to 3 advance and re-pick the sprite for ages 1 to 4, and the fifth tick removes the
        // particle.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            this.method_18142(this.spriteProvider);
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new NeedleSweepAttackParticle(world, x, y, z, this.spriteProvider);
        }
    }
}
