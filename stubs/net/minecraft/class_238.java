// Stand-in for Minecraft's Box, taken as it is.
package net.minecraft;

public class class_238 {
    public class_238 method_1014(double amount) { return this; }
}
