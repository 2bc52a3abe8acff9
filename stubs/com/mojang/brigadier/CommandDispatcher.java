// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super(null, null); }

    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ");
        ArgumentBuilder<S> node = parse(words, words.length, context);
        // Failures are IllegalArgumentException here, not Brigadier's CommandSyntaxException; Main
        // prints their messages.
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(context);
    }

    public List<String> suggest(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ", -1);
        // Only argument providers are asked; Brigadier also offers matching literals.
        return parse(words, words.length - 1, context).children.stream().filter(child -> child.suggestions != null)
                .flatMap(child -> child.suggestions.apply(context, words[words.length - 1]).stream()).toList();
    }

    // Follows the words down the tree, a literal before an argument.
    ArgumentBuilder<S> parse(String[] words, int count, CommandContext<S> context) {
        ArgumentBuilder<S> node = this;
        for (int i = 0; i < count; i++) {
            String word = words[i];
            node = node.children.stream().filter(c -> c.requirement.test(context.source) && (c.type != null || c.name.equals(word)))
                    .min(Comparator.comparing(c -> c.type != null))
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command at: " + word));
            if (node.type != null) context.arguments.put(node.name, node.type.apply(word));
        }
        return node;
    }
}
