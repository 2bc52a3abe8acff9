// Stand-in for Minecraft's CommandSource.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_2172 {
    /**
     * Returns a list, not Suggestions.
     */
    static List<String> method_9253(String[] candidates, String typed) {
        return Stream.of(candidates).filter(c -> c.toLowerCase().startsWith(typed.toLowerCase())).toList();
    }
}
