// Stand-in for Minecraft's Entity (class_1297): only what this mod calls, with plain fields for its state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 {
    public final class_1299<?> type;
    public final class_1937 world;
    public final UUID uuid = UUID.randomUUID();
    public final class_2945 field_6011;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public class_243 pos = class_243.field_1353;
    public class_243 velocity = class_243.field_1353;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean noGravity;
    public boolean removed;
    public boolean field_6007;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Only adds velocity to position: no gravity, drag or collision, unlike the game's entity
     * tick.
     */
    public void method_5773() {
        pos = pos.method_1019(velocity);
    }

    public boolean bodyHolds(class_243 point, double side, double vertical) {
        return Math.abs(point.field_1352 - pos.field_1352) <= 0.3 + side && Math.abs(point.field_1350 - pos.field_1350) <= 0.3 + side
                && point.field_1351 >= pos.field_1351 - vertical && point.field_1351 <= pos.field_1351 + 1.8 + vertical;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    /**
     * Ignores tickDelta and returns the current position, where the game interpolates from the
     * last tick.
     */
    public class_243 method_30950(float tickDelta) {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    /**
     * Assumes a fixed height of 1.8 for every entity, where the game uses the entity's own height.
     */
    public double method_23323(double heightScale) {
        return pos.field_1351 + 1.8 * heightScale;
    }

    /**
     * Uses a fixed eye height of 1.62, where the game uses each entity's own.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1031(0, 1.62, 0);
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * These two lerped angle getters ignore tickDelta.
     */
    public float method_61415(float tickDelta) {
        return yaw;
    }

    public float method_61414(float tickDelta) {
        return pitch;
    }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_5663() {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    protected void method_5622(class_2680 state) {
    }

    public void method_60697(class_9797 portal, class_2338 pos) {
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_5650(class_5529 reason) {
        removed = true;
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    public <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A value = getAttached(type);
        return value != null ? value : defaultValue;
    }

    public enum class_5529 {
        field_26999
    }
}
