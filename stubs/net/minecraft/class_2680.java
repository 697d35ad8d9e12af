// Stand-in for Minecraft's BlockState (class_2680): a block is solid or holds a portal.
package net.minecraft;

public record class_2680(boolean solid, class_9797 portal) {
}
