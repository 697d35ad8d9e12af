/*
 * Draws the needle as an item model at double size, with a line to a point near its player.
 * method_62354 copies rotation, enchanted and removed state into NeedleEntityRenderState. When
 * method_24921 is a class_1657, it also stores pos as getHandPos's point minus the needle position
 * raised by 0.25. method_3936 then draws from that state alone, and getHandPos uses
 * getArmHoldNeedle to pick the side.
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
import net.belleren.silksong.common.item.custom.NeedleItem;

public class NeedleEntityRenderer extends class_897<NeedleEntity, NeedleEntityRenderState> {
    private final class_918 itemRenderer;

    public NeedleEntityRenderer(class_5617.class_5618 context) {
        super(context);
        // The item renderer comes from the class_310 singleton, not from the context.
        this.itemRenderer = class_310.method_1551().method_1480();
    }

    @Override
    public NeedleEntityRenderState method_55269() {
        return new NeedleEntityRenderState();
    }

    @Override
    public void method_62354(NeedleEntity entity, NeedleEntityRenderState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);

        state.yaw = entity.method_61415(tickDelta);
        state.pitch = entity.method_61414(tickDelta);
        state.enchanted = entity.isEnchanted();
        state.removed = entity.method_31481();
        // Reset every frame, so a method_24921 that is not a class_1657 leaves pos at
        // class_243.field_1353 instead of a value from an earlier frame.
        state.pos = class_243.field_1353;

        if (entity.method_24921() instanceof class_1657 player) {
            float swingProgress = player.method_6055(tickDelta);
            // swing is method_15374 of method_15355(swingProgress) times π; getHandPos uses it
            // only to turn the first-person offset.
            float swing = class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);
            class_243 handPos = this.getHandPos(player, swing, tickDelta);
            class_243 needlePos = entity.method_30950(tickDelta).method_1031(0, 0.25, 0);
            // Stored as an offset from the needle, because method_3936 draws the line from the
            // local origin to this point.
            state.pos = handPos.method_1020(needlePos);
        }
    }

    @Override
    public void method_3936(NeedleEntityRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // This push/pop pair limits the translate, scale and rotations to the item model, so the
        // line below uses the untransformed matrix.
        matrices.method_22903();

        matrices.method_22904(0, 0.125, 0);
        // Scale 2 doubles the model; the first two rotations apply yaw-90 and pitch+90, and then
        // three fixed turns of 150, 55 and 25 degrees follow.
        matrices.method_22905(2.0f, 2.0f, 2.0f);

        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw - 90.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.pitch + 90.0F));

        matrices.method_22907(class_7833.field_40714.rotationDegrees(150));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(55));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(25));

        // A new NEEDLE stack is built every frame, and only field_49641 set to true marks it as
        // enchanted.
        class_1799 needleStack = new class_1799(SilksongItems.NEEDLE);
        if (state.enchanted) {
            needleStack.method_57379(class_9334.field_49641, true);
        }
        itemRenderer.method_23178(needleStack, class_811.field_4321, light, class_4608.field_21444,
                matrices, vertexConsumers, class_310.method_1551().field_1687, 1);

        matrices.method_22909();

        // No line is drawn once method_31481 was true when the state was filled.
        if (!state.removed) {
            matrices.method_22903();

            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_34572());
            class_4587.class_4665 entry = matrices.method_23760();
            // Two vertices, at the origin and at state.pos, both with colour -1 and normal (1, 1,
            // 1), make one segment in the method_34572 buffer.
            vertexConsumer.method_56824(entry, 0.0f, 0.0f, 0.0f).method_39415(-1).method_60831(entry, 1.0f, 1.0f, 1.0f);
            vertexConsumer.method_56824(entry, (float) state.pos.field_1352, (float) state.pos.field_1351, (float) state.pos.field_1350).method_39415(-1).method_60831(entry, 1.0f, 1.0f, 1.0f);

            matrices.method_22909();
        }
    }

    private class_243 getHandPos(class_1657 player, float swing, float tickProgress) {
        // sign is 1 when getArmHoldNeedle returns field_6183 and -1 for the other arm, which
        // mirrors the sideways offset.
        int sign = (getArmHoldNeedle(player) == class_1306.field_6183) ? 1 : -1;

        // First-person branch: used only when method_31034 passes and player is the local
        // field_1724; the offset starts at (sign·0.525, -0.1) and is turned by swing·0.5 and then
        // -swing·0.7.
        if (this.field_4676.field_4692.method_31044().method_31034() && player == class_310.method_1551().field_1724) {
            class_243 vec3d = this.field_4676.field_4686.method_36425().method_36427(sign * 0.525F, -0.1F)
                    .method_1024(swing * 0.5F)
                    .method_1037(-swing * 0.7F);
            return player.method_5836(tickProgress).method_1019(vec3d);
        }

        // Other views: with a method_55693 of 1 on the field_6183 side the offset is (0.35, -0.5,
        // 0), and on the other side (-0.35, -0.5, 0).
        float handScale = player.method_55693();

        int side = (getArmHoldNeedle(player) == class_1306.field_6183) ? 1 : -1;
        double xOffset = side * 0.35 * handScale;
        double yOffset = -0.5;
        double zOffset = 0.0;

        return player.method_5836(tickProgress).method_1031(xOffset, yOffset, zOffset);
    }

    /**
     * Returns method_6068 when method_6047's item is a NeedleItem, and the opposite arm from
     * method_5928 otherwise.
     */
    public static class_1306 getArmHoldNeedle(class_1657 player) {
        return player.method_6047().method_7909() instanceof NeedleItem ? player.method_6068() : player.method_6068().method_5928();
    }

}
