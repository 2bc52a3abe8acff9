// Stand-in for Minecraft's RegistryEntry of a biome: it is in a tag when its id holds the tag's name.
package net.minecraft;

public class class_6880<T> {
    final String id;

    public class_6880(String id) { this.id = id; }
    public boolean method_40220(String tag) { return id.contains(tag); }
    public String method_55840() { return id; }
}
