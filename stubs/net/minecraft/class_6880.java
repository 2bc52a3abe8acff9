// Stand-in for Minecraft's RegistryEntry: a biome is in the tags its id holds.
package net.minecraft;

public class class_6880<T> {
    final String id;

    public class_6880(String id) { this.id = id; }
    public boolean method_40220(String tag) { return id.contains(tag); }
    public String method_55840() { return id; }
}
