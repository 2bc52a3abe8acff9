// Stand-in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;

public interface CommandRegistrationCallback {
    Event EVENT = new Event();

    void register(CommandDispatcher dispatcher, Object registryAccess, Object environment);

    /**
     * Plain list; Fabric uses an Event invoker.
     */
    class Event extends ArrayList<CommandRegistrationCallback> {
        public void register(CommandRegistrationCallback callback) { add(callback); }
    }
}
