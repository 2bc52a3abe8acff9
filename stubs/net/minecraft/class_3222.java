// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_1799 mainHand) { super(world, mainHand); }
    public class_3218 method_51469() { return world; }
    /**
     * Copies nothing; Minecraft copies state.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {}
}
