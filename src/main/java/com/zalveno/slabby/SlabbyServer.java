/*
 * Dedicated-server entry point that only delegates setup to SlabbyConnectionManager.initServer.
 */
package com.zalveno.slabby;

import net.fabricmc.api.DedicatedServerModInitializer;

public class SlabbyServer implements DedicatedServerModInitializer {

	@Override
	public void onInitializeServer() {
		SlabbyConnectionManager.initServer();
	}
}
