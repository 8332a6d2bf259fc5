/*
 * Checks that SlabbyClient.serverIsSlabby is false before a join, true once the stub loader's join
 * has run, and false again after disconnect. The server and client entrypoints run first because
 * join() reaches only listeners and receivers already registered.
 */
package com.zalveno.slabby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.junit.jupiter.api.Test;

class SlabbyConnectionManagerTest {
    @Test
    void theClientKnowsWhileItIsOnASlabbyServer() {
        new SlabbyServer().onInitializeServer();
        new SlabbyClient().onInitializeClient();
        assertFalse(SlabbyClient.serverIsSlabby);
        FabricLoaderImpl.join();
        assertTrue(SlabbyClient.serverIsSlabby);
        FabricLoaderImpl.disconnect();
        assertFalse(SlabbyClient.serverIsSlabby);
    }
}
