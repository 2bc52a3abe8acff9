// Stand-in for Brigadier's ArgumentBuilder, also the tree's node.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    final String name;
    final Function<String, ?> type;
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;
    Predicate<S> requirement = source -> true;
    BiFunction<CommandContext<S>, String, List<String>> suggestions;

    public ArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    /**
     * Suggestions are a plain list here, not Brigadier's future of Suggestions.
     */
    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, String, List<String>> suggestions) { this.suggestions = suggestions; return this; }
}
