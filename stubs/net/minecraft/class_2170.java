// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.ArgumentBuilder;
import java.util.function.Function;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal, null); }
    /**
     * Takes a function, not Brigadier's ArgumentType.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) { return new ArgumentBuilder<>(name, type); }
}
