// Stand-in for Minecraft's Entity: its age, no position.
package net.minecraft;

public class class_1297 {
    public int field_6012;

    public class_2338 method_24515() { return new class_2338(); }
}
