// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    final String item;

    public class_1799(String item) { this.item = item; }
    public String method_7909() { return item; }
}
