// Stand-in for Minecraft's ProjectileEntity (class_1676): flies by its velocity and reports what it hits.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    public boolean noClip;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    protected class_1676(class_1299<? extends class_1676> type, class_1309 owner, class_1937 world) {
        super(type, world);
        this.owner = owner;
        this.pos = owner.method_5836(1).method_1031(0, -0.1, 0);
    }

    public static <T extends class_1676> T method_61549(ProjectileCreator<T> creator, class_3218 world, class_1799 stack, class_1309 shooter,
                                                        float roll, float power, float divergence) {
        T projectile = creator.create(world, shooter, stack.copy());
        // Roll and divergence are ignored, so the shot gets none of Minecraft's random spread;
        // velocity is simply the shooter's look vector times power.
        projectile.method_18799(shooter.method_5663().method_1021(power));
        projectile.method_5710(shooter.yaw, shooter.pitch);
        world.entities.add(projectile);
        return projectile;
    }

    public class_1297 method_24921() {
        return owner;
    }

    @Override
    public void method_5773() {
        class_243 start = pos, motion = velocity;
        int steps = (int) Math.ceil(motion.length() / 0.25);
        for (int i = 1; i <= steps; i++) {
            pos = start.method_1019(motion.method_1021((double) i / steps));
            if (noClip) continue;
            for (class_1297 entity : world.entities) {
                if (entity instanceof class_1309 && entity != owner && !entity.removed && entity.bodyHolds(pos, 0.5, 0.5)) {
                    method_7488(new class_3966(entity));
                    return;
                }
            }
            class_2338 blockPos = class_2338.ofFloored(pos);
            class_2680 block = world.blocks.get(blockPos);
            if (block != null && block.portal() != null) method_60697(block.portal(), blockPos);
            if (block != null && block.solid()) {
                method_7488(new class_239());
                return;
            }
        }
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHitResult) method_7454(entityHitResult);
        else onBlockHit();
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void onBlockHit() {
    }

    public interface ProjectileCreator<T extends class_1676> {
        T create(class_3218 world, class_1309 shooter, class_1799 stack);
    }
}
