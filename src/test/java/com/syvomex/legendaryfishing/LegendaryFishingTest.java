/*
 * Runs the server's Main with the mod loaded and checks what it prints: each test passes biome,
 * weather and held item as arguments, feeds console lines through System.in, and compares the
 * whole output, so any extra printed line fails the test.
 */
package com.syvomex.legendaryfishing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class LegendaryFishingTest {
    /**
     * RAIN supplies Main's three arguments. A leading LF yields an empty first line, which Main's
     * loop matches to no branch and skips.
     */
    static final String RAIN = "minecraft:deep_ocean rain cobblemon:master_rod", LF = "\n/legendaryfishing ";

    // Runs the server with the mod on these typed lines; returns what it printed.
    static String run(String args, String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        // Returns only after Main has read every line, since its loop runs until System.in ends.
        Main.main(args.split(" "));
        System.setOut(console);
        return out.toString();
    }

    @Test void chance() throws Exception {
        assertEquals("Kyogre: 0/1000 | Manaphy: 0/500\n", run(RAIN, LF + "chance"));
    }

    @Test void test() throws Exception {
        assertEquals("Conditions met? Kyogre: true | Manaphy: true\n", run(RAIN, LF + "test"));
        // Under thunder the test expects Kyogre's conditions to fail while Manaphy's still hold in
        // the deep ocean.
        assertEquals("Conditions met? Kyogre: false | Manaphy: true\n", run("minecraft:deep_ocean thunder x", LF + "test"));
        assertEquals("Conditions met? Kyogre: true | Manaphy: false\n", run("terralith:skylands rain x", LF + "test"));
    }

    @Test void resetTakesKyogreInAnyCaseElseManaphyAndSuggestsNames() throws Exception {
        assertEquals("[Kyogre]\n", run(RAIN, "suggest /legendaryfishing K"));
        // Expected: lowercase kyogre resets Kyogre alone, leaving Manaphy at 5, and the unmatched
        // name x resets Manaphy.
        assertEquals("Progress set to 7\nProgress set to 5\nProgress reset.\nKyogre: 0/1000 | Manaphy: 5/500\nProgress reset.\nKyogre: 0/1000 | Manaphy: 0/500\n",
                run(RAIN, LF + "Kyogre set 7" + LF + "Manaphy set 5" + LF + "kyogre reset" + LF + "chance" + LF + "x reset" + LF + "chance"));
    }

    @Test void setRefusesBelowZeroAndNonOperatorsAndRejoinAndRespawnKeepIt() throws Exception {
        // After deop the level-0 source no longer reaches set, so 999 is refused and the 7
        // outlasts -5, rejoin and respawn.
        assertEquals("Progress set to 7\nInteger must not be less than 0, found -5\nUnknown command at: set\nKyogre: 7/1000 | Manaphy: 0/500\n",
                run(RAIN, LF + "Kyogre set 7" + LF + "Kyogre set -5\nrejoin\nrespawn\ndeop" + LF + "Kyogre set 999" + LF + "chance"));
    }

    @Test void masterRodCatchesTheLegendaryAtFullPity() throws Exception {
        assertEquals("Progress set to 999\nPokemon[species=kyogre, level=70]\nKyogre: 0/1000 | Manaphy: 0/500\nProgress set to 499\nPokemon[species=manaphy, level=50]\n",
                run(RAIN, LF + "Kyogre set 999\nfish" + LF + "chance" + LF + "Manaphy set 499\nfish"));
    }

    @Test void onlyTheMasterRodRollsAndAMissAddsOne() throws Exception {
        assertEquals("Progress set to 999\nPokemon[species=magikarp, level=10]\nKyogre: 999/1000 | Manaphy: 0/500\n",
                run(RAIN.replace("master", "poke"), LF + "Kyogre set 999\nfish" + LF + "chance"));
        // With the master rod a miss adds one to both counters.
        assertEquals("Pokemon[species=magikarp, level=10]\nKyogre: 1/1000 | Manaphy: 1/500\n", run(RAIN, "fish" + LF + "chance"));
    }
}
