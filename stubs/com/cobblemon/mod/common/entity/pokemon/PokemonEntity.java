// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.class_1297;

public class PokemonEntity extends class_1297 {
    public Pokemon pokemon;

    public void setPokemon(Pokemon pokemon) { this.pokemon = pokemon; }
}
