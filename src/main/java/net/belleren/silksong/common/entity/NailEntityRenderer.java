/*
 * Draws a NailEntity as a NAIL item stack scaled by 2 and turned by its interpolated yaw and pitch
 * plus fixed angles. method_62354 fills a fresh NailEntityRenderState each frame. When
 * method_24921() is a class_1657, it also stores the offset from the nail to the hand that
 * getHandPos works out. getHandPos picks one of two formulas, either one projected from the camera
 * or one built from body yaw and player scale, and mirrors the side using getArmHoldNail.
 * renderThread interpolates a segment of a line and writes one vertex with a unit direction.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;
import net.minecraft.class_9334;
import net.belleren.silksong.common.item.SilksongItems;
import net.belleren.silksong.common.item.custom.NailItem;

public class NailEntityRenderer extends class_897<NailEntity, NailEntityRenderState> {
    /**
     * Fetched once when the renderer is built, and reused for every nail drawn.
     */
    private final class_918 itemRenderer = class_310.method_1551().method_1480();

    public NailEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public NailEntityRenderState method_55269() {
        return new NailEntityRenderState();
    }

    @Override
    public void method_62354(NailEntity entity, NailEntityRenderState state, float partialTick) {
        super.method_62354(entity, state, partialTick);
        state.yaw = entity.method_61415(partialTick);
        state.pitch = entity.method_61414(partialTick);
        state.enchanted = false;
        // Reset on every frame so a state reused from an earlier frame cannot keep a stale hand
        // offset.
        state.pos = class_243.field_1353;

        if (entity.method_24921() instanceof class_1657 player) {
            float swingProgress = player.method_6055(partialTick);
            // swing is sin(sqrt(progress)·π). A progress of 0 or 1 gives 0, and 0.25 gives
            // sin(π/2) = 1, so it peaks early in the swing.
            float swing = class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);
            class_243 handPos = getHandPos(player, swing, partialTick);
            // The nail point is raised by 0.25, and pos holds the vector from that point to the
            // hand.
            class_243 nailPos = entity.method_30950(partialTick).method_1031(0, 0.25, 0);
            state.pos = handPos.method_1020(nailPos);
        }
    }


    @Override
    public void method_3936(NailEntityRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The push and pop pair keeps the scale and rotations from leaking into super.method_3936,
        // which draws afterwards with the untouched matrices.
        matrices.method_22903();
        matrices.method_22905(2, 2, 2);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw - 90.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.pitch + 90.0F));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(150));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(55));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(25));
        class_1799 stack = new class_1799(SilksongItems.NAIL);
        if (state.enchanted) {
            stack.method_57379(class_9334.field_49641, true);
        }
        itemRenderer.method_23178(stack, class_811.field_4321, light, class_4608.field_21444, matrices, vertexConsumers, class_310.method_1551().field_1687, 1);
        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }

    private class_243 getHandPos(class_1657 player, float swing, float tickProgress) {
        // side is +1 when the holding arm is class_1306.field_6183 and -1 otherwise, which mirrors
        // the horizontal offsets.
        int side = getArmHoldNail(player) == class_1306.field_6183 ? 1 : -1;
        if (this.field_4676.field_4692.method_31044().method_31034() && player == class_310.method_1551().field_1724) {
            // A method_41753() value of 96 gives a scale of 960/96 = 10.
            double fovScale = 960.0 / this.field_4676.field_4692.method_41808().method_41753();
            class_243 vec3d = field_4676.field_4686.method_36425().method_36427(side * 0.525F, -0.1F).method_1021(fovScale).method_1024(swing * 0.5F).method_1037(-swing * 0.7F);
            return player.method_5836(tickProgress).method_1019(vec3d);
        } else {
            // Body yaw is interpolated in degrees and converted to radians for sin and cos.
            float bodyYaw = class_3532.method_16439(tickProgress, player.field_6220, player.field_6283) * (float) (Math.PI / 180.0);
            double sin = class_3532.method_15374(bodyYaw);
            double cos = class_3532.method_15362(bodyYaw);
            float scale = player.method_55693();
            double sideOffset = side * 0.35 * scale;
            double forwardOffset = 0.8 * scale;
            float sneakOffset = player.method_18276() ? -0.1875F : 0.0F;
            // With scale 1, yaw 0, not sneaking and side 1, the offset is (-0.35, -0.45, 0.8) from
            // the method_5836 point.
            return player.method_5836(tickProgress).method_1031(-cos * sideOffset - sin * forwardOffset, sneakOffset - 0.45 * scale, -sin * sideOffset + cos * forwardOffset);
        }
    }

    /**
     * Returns method_6068() when the stack from method_6047() is a NailItem, and the opposite arm
     * otherwise.
     */
    public static class_1306 getArmHoldNail(class_1657 player) {
        return player.method_6047().method_7909() instanceof NailItem ? player.method_6068() : player.method_6068().method_5928();
    }

    /**
     * The cast happens before dividing, so 1 over 4 gives 0.25, not 0. A denominator of 0 gives
     * infinity or NaN instead of throwing.
     */
    private static float percentage(int value, int denominator) {
        return (float) value / denominator;
    }

    /**
     * Both ends are points along start to end at startStep and endStep. For example, from (0,0,0)
     * to (4,0,0) with steps 0.25 and 0.5, the ends are (1,0,0) and (2,0,0), giving direction
     * (1,0,0).
     */
    private static void renderThread(class_243 start, class_243 end, class_4588 buffer, class_4587.class_4665 matrices, float startStep, float endStep) {
        float startX = (float) class_3532.method_16436(startStep, start.field_1352, end.field_1352);
        float startY = (float) class_3532.method_16436(startStep, start.field_1351, end.field_1351);
        float startZ = (float) class_3532.method_16436(startStep, start.field_1350, end.field_1350);
        float endX = (float) class_3532.method_16436(endStep, start.field_1352, end.field_1352);
        float endY = (float) class_3532.method_16436(endStep, start.field_1351, end.field_1351);
        float endZ = (float) class_3532.method_16436(endStep, start.field_1350, end.field_1350);
        float dirX = endX - startX;
        float dirY = endY - startY;
        float dirZ = endZ - startZ;
        float len = class_3532.method_15355(dirX * dirX + dirY * dirY + dirZ * dirZ);
        // A zero-length segment, such as equal steps, leaves the direction at zero instead of
        // dividing by zero.
        if (len != 0.0F) {
            dirX /= len;
            dirY /= len;
            dirZ /= len;
        }
        // Only the start point is written, with color -1 and the unit direction as its normal.
        buffer.method_56824(matrices, startX, startY, startZ).method_39415(-1).method_60831(matrices, dirX, dirY, dirZ);
    }
}
