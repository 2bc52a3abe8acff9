// Stand-in for Cobblemon's PokeRodFishingBobberEntity: earlier catches age.
package com.cobblemon.mod.common.entity.fishing;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import net.minecraft.*;

public class PokeRodFishingBobberEntity extends class_1536 {
    public PokeRodFishingBobberEntity(class_1657 owner) { super(owner); }

    public int method_6957(class_1799 usedItem) {
        method_37908().entities.forEach(entity -> entity.field_6012 += 20);
        PokemonEntity caught = new PokemonEntity();
        // Every cast catches a level-10 magikarp; real catches vary.
        caught.setPokemon(PokemonProperties.Companion.parse("magikarp level=10").create());
        method_37908().entities.add(caught);
        return 1;
    }
}
