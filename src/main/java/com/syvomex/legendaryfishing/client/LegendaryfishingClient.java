package com.syvomex.legendaryfishing.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Empty client entry point; this mod does nothing on the client.
 */
public class LegendaryfishingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
