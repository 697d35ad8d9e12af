package net.belleren.silksong.common.entity;

import net.minecraft.class_10017;
import net.minecraft.class_243;

public class NailEntityRenderState extends class_10017 {
    public float pitch;
    public float yaw;
    public boolean enchanted;
    /**
     * Stays the zero vector when method_24921() is not a class_1657.
     */
    public class_243 pos = class_243.field_1353;
}
