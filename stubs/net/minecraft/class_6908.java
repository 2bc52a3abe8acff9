// Stand-in for Minecraft's BiomeTags.
package net.minecraft;

public class class_6908 {
    public static final String field_36508 = "deep_ocean", field_36509 = "ocean", field_36510 = "beach", field_36511 = "river";
}
