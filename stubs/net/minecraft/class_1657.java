// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_3218 world;
    final class_1799 mainHand;

    public class_1657(class_3218 world, class_1799 mainHand) { this.world = world; this.mainHand = mainHand; }
    public class_1799 method_6047() { return mainHand; }
    /**
     * Empty here; Minecraft stores player data.
     */
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
}
