// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier;

import java.util.*;

public class CommandContext<S> {
    public final Map<String, Object> arguments = new HashMap<>();
    final S source;

    CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
}
