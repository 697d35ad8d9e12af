// Stand-in for Minecraft's Particle (class_703): ages by tick and dies after its lifetime.
package net.minecraft;

public abstract class class_703 {
    protected int field_3866;
    protected int field_3847;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) method_3085();
    }

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    public abstract class_3999 method_18122();
}
