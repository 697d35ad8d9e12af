/*
 * Draws the pin as a PIN item stack, scaled and rotated. While the entity is not removed, it also
 * draws a line from the pin to the hand of the method_24921 entity when that entity is a
 * class_1657. method_62354 copies the interpolated yaw and pitch, the enchanted flag and the
 * removed flag into PinEntityRenderState, and stores the line's far end as hand minus pin.
 * method_3936 then draws from that state alone. getHandPos uses a swing-adjusted point from
 * field_4686 for the client's own field_1724 player when method_31034 is true, and a fixed offset
 * from method_5836 for everyone else.
 */
package net.belleren.silksong.common.entity;

import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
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
import net.belleren.silksong.common.item.custom.PinItem;

public class PinEntityRenderer extends class_897<PinEntity, PinEntityRenderState> {
    /**
     * Fetched once from method_1551 when the renderer is built and reused for every pin.
     */
    private final class_918 itemRenderer = class_310.method_1551().method_1480();

    public PinEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public PinEntityRenderState method_55269() {
        return new PinEntityRenderState();
    }

    @Override
    public void method_62354(PinEntity entity, PinEntityRenderState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);

        state.yaw = entity.method_61415(tickDelta);
        state.pitch = entity.method_61414(tickDelta);
        state.enchanted = entity.isEnchanted();
        state.removed = entity.method_31481();
        // Reset each frame so no stale offset survives when method_24921 is not a class_1657; a
        // zero offset collapses the line to a point.
        state.pos = class_243.field_1353;

        if (entity.method_24921() instanceof class_1657 player) {
            float swingProgress = player.method_6055(tickDelta);
            // sin(sqrt(swingProgress) * pi): 0.25 gives sin(pi/2) = 1, the peak offset.
            float swing = class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);

            class_243 handPos = getHandPos(player, swing, tickDelta);
            // The pin point is raised by 0.25 before subtracting, and state.pos becomes the line's
            // far end relative to the pin.
            class_243 pinPos = entity.method_30950(tickDelta).method_1031(0, 0.25, 0);
            state.pos = handPos.method_1020(pinPos);
        }
    }

    @Override
    public void method_3936(PinEntityRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // The translate, scale and rotations sit between a push and a pop around the item only, so
        // the line below is drawn with the unscaled, unrotated matrix that its world-space offset
        // needs.
        matrices.method_22904(0, 0.125, 0);
        matrices.method_22905(2, 2, 2);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw - 90));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.pitch + 90));
        // These fixed 150, 55 and 25 degree turns come after yaw and pitch, so they act in the
        // pin's already turned frame.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(150));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(55));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(25));

        class_1799 stack = new class_1799(SilksongItems.PIN);
        if (state.enchanted) {
            // A new stack is built each frame, and field_49641 is set on it only for enchanted
            // pins.
            stack.method_57379(class_9334.field_49641, true);
        }
        itemRenderer.method_23178(stack, class_811.field_4321, light, class_4608.field_21444, matrices, vertexConsumers, class_310.method_1551().field_1687, 1);
        matrices.method_22909();

        if (!state.removed) {
            matrices.method_22903();
            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_34572());

            // The two vertices make one line segment: the first at the origin with color -1, the
            // second at state.pos with its own packed color value; both pass 1, 1, 1 to
            // method_60831.
            vertexConsumer.method_56824(matrices.method_23760(), 0f, 0f, 0f).method_39415(-1).method_60831(matrices.method_23760(), 1f, 1f, 1f);
            vertexConsumer.method_56824(matrices.method_23760(), (float) state.pos.field_1352, (float) state.pos.field_1351 , (float) state.pos.field_1350).method_39415(-1879258548).method_60831(matrices.method_23760(), 1f, 1f, 1f);
            matrices.method_22909();
        }
    }

    private class_243 getHandPos(class_1657 player, float swing, float tickDelta) {
        // sign is 1 for field_6183 and -1 otherwise, which mirrors the x offset between the two
        // sides.
        int sign = getArmHoldPin(player) == class_1306.field_6183 ? 1 : -1;

        // Only the client's own field_1724 player takes this branch, and only while method_31034
        // is true.
        if (super.field_4676.field_4692.method_31044().method_31034() && player == class_310.method_1551().field_1724) {

            // The base offset is 0.525 to the signed side and -0.1 down, then passed through
            // method_1024 and method_1037 with swing scaled by 0.5 and -0.7.
            class_243 vec3d = this.field_4676.field_4686
                    .method_36425()
                    .method_36427(sign * 0.525f, -0.1f)
                    .method_1024(swing * 0.5f)
                    .method_1037(-swing * 0.7f);
            return player.method_5836(tickDelta).method_1019(vec3d);
        }

        else {
            // Offsets are in world axes from method_5836, not turned with facing: at scale 1 the
            // point is 0.35 to the side and 0.5 down, and at scale 2 it is 0.7 to the side and
            // still 0.5 down.
            float scale = player.method_55693();
            int side = getArmHoldPin(player) == class_1306.field_6183 ? 1 : -1;
            double xOffset = side * 0.35 * scale;
            double yOffset = -0.5;
            double zOffset = 0;
            return player.method_5836(tickDelta).method_1031(xOffset, yOffset, zOffset);
        }
    }

    public static class_1306 getArmHoldPin(class_1657 player) {
        // Returns method_6068 when the method_6047 stack's item is a PinItem, otherwise its
        // method_5928; both sign choices in getHandPos depend only on this.
        return (player.method_6047().method_7909() instanceof PinItem) ? player.method_6068() : player.method_6068().method_5928();
    }
}
