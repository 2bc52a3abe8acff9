// Stand-in for Cobblemon's PokemonProperties.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class PokemonProperties {
    public static final PokemonProperties Companion = new PokemonProperties();
    String[] parsed;

    public PokemonProperties parse(String text) {
        PokemonProperties properties = new PokemonProperties();
        // Reads only species and level, unlike Cobblemon.
        properties.parsed = text.split(" level=");
        return properties;
    }

    public Pokemon create() { return new Pokemon(parsed[0], Integer.parseInt(parsed[1])); }
}
