// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    static String method_43470(String text) { return text; }
}
