// Stand-in for Minecraft's EntityRendererFactory (class_5617): only what this mod calls.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    record class_5618(class_898 dispatcher) {
    }
}
