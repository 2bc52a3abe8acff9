// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    final class_3222 player;
    final int level;

    public class_2168(class_3222 player, int level) { this.player = player; this.level = level; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_3222 method_44023() { return player; }
    /**
     * Prints to stdout, ignoring broadcastToOps; Minecraft messages the player.
     */
    public void method_9226(Supplier<String> feedback, boolean broadcastToOps) { System.out.println(feedback.get()); }
}
