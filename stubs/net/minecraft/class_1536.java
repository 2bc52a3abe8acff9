// Stand-in for Minecraft's FishingBobberEntity.
package net.minecraft;

public class class_1536 extends class_1297 {
    final class_1657 owner;

    public class_1536(class_1657 owner) { this.owner = owner; }
    public class_1657 method_6947() { return owner; }
    public class_3218 method_37908() { return owner.world; }
    /**
     * Box has no coordinates, unlike Minecraft.
     */
    public class_238 method_5829() { return new class_238(); }
}
