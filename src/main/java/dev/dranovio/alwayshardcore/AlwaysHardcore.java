/*
 * Client-side mod entry point whose startup hook performs no work.
 */
package dev.dranovio.alwayshardcore;

import net.fabricmc.api.ClientModInitializer;

public final class AlwaysHardcore implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
