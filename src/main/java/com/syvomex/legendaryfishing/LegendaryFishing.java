/*
 * Registers the /legendaryfishing command tree and supplies the catch roll that the bobber mixin
 * calls. rollLegendaryCatch reads per-player counters through ILegendaryFisher, checks weather and
 * biome at the bobber, and rolls Kyogre before Manaphy. Each miss raises the matching counter and
 * each hit resets it, so the odds climb until a hit. The commands read or overwrite those same
 * counters, and the test subcommand repeats the weather and biome checks.
 */
package com.syvomex.legendaryfishing;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1536;
import net.minecraft.class_1959;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

public class LegendaryFishing implements ModInitializer {

    // 조건 설정값
    private static final int KYOGRE_MAX = 1000;
    /**
     * Each MAX is the divisor in the chance formula (attempts + 1) / MAX, so a fresh Manaphy
     * counter gives 1/500 = 0.002 and the roll after 499 misses gives 500/500 = 1.0.
     */
    private static final int MANAPHY_MAX = 500;

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("legendaryfishing")
                    // 1. 확률 확인 (/legendaryfishing chance)
                    .then(class_2170.method_9247("chance")
                            .executes(ctx -> {
                                // The cast to ILegendaryFisher works only because the player
                                // mixins add that interface, so this prints the live counters that
                                // rollLegendaryCatch updates.
                                ILegendaryFisher data = (ILegendaryFisher) ctx.getSource().method_44023();
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Kyogre: " + data.getKyogreAttempts() + "/" + KYOGRE_MAX + " | Manaphy: " + data.getManaphyAttempts() + "/" + MANAPHY_MAX), false);
                                return 1;
                            }))
                    // 2. 조건 테스트 (/legendaryfishing test)
                    .then(class_2170.method_9247("test")
                            .executes(ctx -> {
                                // Uses the player's own block position rather than the bobber's
                                // and skips the master_rod check, so it only shows whether weather
                                // and biome would allow each roll here.
                                class_3222 player = ctx.getSource().method_44023();
                                class_3218 world = player.method_51469();
                                class_6880<class_1959> biome = world.method_23753(player.method_24515());

                                // These three expressions copy those in rollLegendaryCatch; change
                                // one side without the other and the test reports a different
                                // verdict than real casts get.
                                boolean rain = world.method_8419() && !world.method_8546();
                                // Any biome whose method_55840 string contains "terralith" counts
                                // as a Kyogre biome, alongside biomes with the field_36508 tag.
                                boolean kyogreBiome = biome.method_40220(class_6908.field_36508) || biome.method_55840().contains("terralith");
                                boolean waterBiome = biome.method_40220(class_6908.field_36509) || biome.method_40220(class_6908.field_36511) || biome.method_40220(class_6908.field_36510);

                                ctx.getSource().method_9226(() -> class_2561.method_43470("Conditions met? Kyogre: " + (rain && kyogreBiome) + " | Manaphy: " + waterBiome), false);
                                return 1;
                            }))
                    // 3. 진행도 조작 (/legendaryfishing <포켓몬> <set/reset>)
                    .then(class_2170.method_9244("pokemon", StringArgumentType.word())
                            .suggests((ctx, builder) -> class_2172.method_9253(new String[]{"Kyogre", "Manaphy"}, builder))
                            .then(class_2170.method_9247("reset")
                                    .executes(ctx -> {
                                        ILegendaryFisher data = (ILegendaryFisher) ctx.getSource().method_44023();
                                        // Only a case-insensitive "Kyogre" selects the Kyogre
                                        // counter; any other word, suggested or not, resets
                                        // Manaphy, so "pikachu" zeroes the Manaphy count.
                                        if (StringArgumentType.getString(ctx, "pokemon").equalsIgnoreCase("Kyogre"))
                                            data.setKyogreAttempts(0);
                                        else data.setManaphyAttempts(0);
                                        ctx.getSource().method_9226(() -> class_2561.method_43470("Progress reset."), false);
                                        return 1;
                                    }))
                            .then(class_2170.method_9247("set").requires(source -> source.method_9259(2))
                                    .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                            .executes(ctx -> {
                                                ILegendaryFisher data = (ILegendaryFisher) ctx.getSource().method_44023();
                                                // integer(0) keeps amount at 0 or above, and unlike
                                                // reset this branch sits behind the requires check;
                                                // storing MAX - 1 or more makes the next matching
                                                // chance 1.0 or higher.
                                                int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                if (StringArgumentType.getString(ctx, "pokemon").equalsIgnoreCase("Kyogre"))
                                                    data.setKyogreAttempts(amount);
                                                else data.setManaphyAttempts(amount);
                                                ctx.getSource().method_9226(() -> class_2561.method_43470("Progress set to " + amount), false);
                                                return 1;
                                            })
                                    )
                            )
                    )
            );
        });
    }

    // 낚시 로직 처리 메서드
    public static Pokemon rollLegendaryCatch(class_3222 player, class_1536 bobber) {
        // 마스터 낚싯대 체크
        if (!player.method_6047().method_7909().toString().contains("master_rod")) return null;

        // Reached only when the held item's string form contains "master_rod"; otherwise null is
        // returned before any counter changes.
        ILegendaryFisher data = (ILegendaryFisher) player;
        class_3218 world = player.method_51469();
        class_2338 pos = bobber.method_24515();
        class_6880<class_1959> biome = world.method_23753(pos);

        boolean isRain = world.method_8419() && !world.method_8546();
        boolean isDeepOcean = biome.method_40220(class_6908.field_36508) || biome.method_55840().contains("terralith");
        boolean isWater = biome.method_40220(class_6908.field_36509) || biome.method_40220(class_6908.field_36511) || biome.method_40220(class_6908.field_36510);

        // 1. 카이오가 체크
        if (isRain && isDeepOcean) {
            // With 0 stored attempts the chance is 1/1000 = 0.001, after 499 misses it is 500/1000
            // = 0.5, and at 999 it reaches 1.0.
            double chance = (data.getKyogreAttempts() + 1.0) / KYOGRE_MAX;
            if (world.field_9229.method_43058() <= chance) {// 1000마리 중 1마리 당첨
                data.setKyogreAttempts(0);
                // The counter is reset before returning, and the early return skips the Manaphy
                // check and its counter for this cast.
                return PokemonProperties.Companion.parse("kyogre level=70").create(); // 레벨 70으로 생성
            }
            // A miss falls through, so the same cast can still roll Manaphy when the water check
            // also holds, and a double miss raises both counters.
            data.setKyogreAttempts(data.getKyogreAttempts() + 1);
        }

        // 2. 마나피 체크
        if (isWater) {
            double chance = (data.getManaphyAttempts() + 1.0) / MANAPHY_MAX;
            if (world.field_9229.method_43058() <= chance) { // 500마리 중 1마리 당첨
                data.setManaphyAttempts(0);
                return PokemonProperties.Companion.parse("manaphy level=50").create(); // 레벨 50으로 생성
            }
            data.setManaphyAttempts(data.getManaphyAttempts() + 1);
        }

        // null tells the caller to leave the hooked Pokemon unchanged.
        return null;
    }
}
