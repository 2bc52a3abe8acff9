/*
 * Declares two bounded attempt limits for Kyogre and Manaphy in a NeoForge config spec. Whenever
 * the mod bus delivers a config event, it copies their values into public static fields, which
 * stay zero until the first such event.
 */
package com.syvomex.legendaryfishing;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "legendaryfishing", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.IntValue KYOGRE_MAX_CONFIG = BUILDER
            .comment("Max attempts before Kyogre is guaranteed")
            .defineInRange("kyogreMax", 1000, 1, Integer.MAX_VALUE);

    private static final ModConfigSpec.IntValue MANAPHY_MAX_CONFIG = BUILDER
            .comment("Max attempts before Manaphy is guaranteed")
            .defineInRange("manaphyMax", 500, 1, Integer.MAX_VALUE);

    /**
     * Build runs after both define calls so that SPEC contains both values.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    public static int kyogreMax;
    public static int manaphyMax;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent ignored) {
        // The event is not checked, so any config event re-reads both values.
        kyogreMax = KYOGRE_MAX_CONFIG.get();
        manaphyMax = MANAPHY_MAX_CONFIG.get();
    }
}
