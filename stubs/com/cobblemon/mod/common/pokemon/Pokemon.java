// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(String species, int level) {}
