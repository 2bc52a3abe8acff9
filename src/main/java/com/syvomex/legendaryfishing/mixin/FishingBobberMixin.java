/*
 * Hooks the return of method_6957 on the poke-rod bobber. When the result is positive and the
 * owner is a class_3222, it picks a PokemonEntity in the bobber's box expanded by 5.0 whose
 * field_6012 is under 10, and replaces its Pokemon with whatever rollLegendaryCatch returns.
 */
package com.syvomex.legendaryfishing.mixin;

import com.syvomex.legendaryfishing.LegendaryFishing;
import com.cobblemon.mod.common.entity.fishing.PokeRodFishingBobberEntity;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;

import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PokeRodFishingBobberEntity.class)
public class FishingBobberMixin {
    @Inject(method = "method_6957", at = @At("RETURN"))
    private void onSuccessfulFish(class_1799 usedItem, CallbackInfoReturnable<Integer> cir) {
        if (cir.getReturnValueI() > 0) {
            // The double cast through Object is the usual mixin way to reach the target instance,
            // since this class is not a class_1536 at compile time.
            class_1536 bobber = (class_1536) (Object) this;
            class_1657 player = bobber.method_6947();
            if (player instanceof class_3222 serverPlayer) {
                class_238 searchBox = bobber.method_5829().method_1014(5.0);
                List<PokemonEntity> nearbyPokemon = bobber.method_37908().method_8390(
                        PokemonEntity.class, searchBox, p -> p.field_6012 < 10);

                if (!nearbyPokemon.isEmpty()) {
                    // When several entities match, the first in the list is taken; the roll runs
                    // only after a match is found, so casts with no match leave the counters
                    // untouched.
                    PokemonEntity caughtEntity = nearbyPokemon.get(0);
                    Pokemon legendaryData = LegendaryFishing.rollLegendaryCatch(serverPlayer, bobber);
                    if (legendaryData != null) {
                        caughtEntity.setPokemon(legendaryData);
                    }
                }
            }
        }
    }
}
