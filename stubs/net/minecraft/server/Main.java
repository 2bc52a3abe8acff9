// Stand-in for the Minecraft server and its console.
package net.minecraft.server;

import com.cobblemon.mod.common.entity.fishing.PokeRodFishingBobberEntity;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        for (JsonElement entrypoint : Knot.mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        class_3218 world = new class_3218(args[0], args[1]);
        class_3222 player = new class_3222(world, new class_1799(args[2]));
        int level = 4;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The words fish, rejoin, respawn, deop and suggest are console hooks here; the real
        // server console takes only commands.
        for (String line; (line = in.readLine()) != null; ) {
            class_2168 source = new class_2168(player, level);
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), source);
                else if (line.startsWith("suggest /")) System.out.println(dispatcher.suggest(line.substring(9), source));
                else if (line.equals("fish")) {
                    new PokeRodFishingBobberEntity(player).method_6957(player.method_6047());
                    System.out.println(((PokemonEntity) world.entities.get(world.entities.size() - 1)).pokemon);
                } else if (line.equals("rejoin")) {
                    class_2487 nbt = new class_2487();
                    player.method_5652(nbt);
                    player = new class_3222(world, player.method_6047());
                    player.method_5749(nbt);
                } else if (line.equals("respawn")) {
                    class_3222 oldPlayer = player;
                    player = new class_3222(world, oldPlayer.method_6047());
                    player.method_14203(oldPlayer, false);
                } else if (line.equals("deop")) level = 0;
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
