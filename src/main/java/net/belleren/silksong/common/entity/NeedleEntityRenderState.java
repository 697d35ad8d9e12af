/*
 * Holds per-frame values that NeedleEntityRenderer.method_62354 fills and method_3936 reads; pos
 * is the line's far end, measured from the needle.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_10017;
import net.minecraft.class_243;

public class NeedleEntityRenderState extends class_10017 {
    public float pitch;
    public float yaw;
    public boolean enchanted;
    public boolean removed;
    public class_243 pos = class_243.field_1353;
}
